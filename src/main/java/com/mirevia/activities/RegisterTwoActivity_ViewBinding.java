/*
 * Assigns RegisterTwoActivity's five EditText fields from the layout and nulls them on unbind,
 * which throws if it is called twice.
 */
package com.mirevia.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class RegisterTwoActivity_ViewBinding implements Unbinder {
  private RegisterTwoActivity target;

  public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from the source view or the view found is
    // not an EditText.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    target.txtRefer = Utils.findRequiredViewAsType(source, R.id.txtRefer, "field 'txtRefer'", EditText.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", EditText.class);
    // The password fields come from the ids password and condirmPassword, spelled as they stand in
    // the layout resources.
    target.txtPass = Utils.findRequiredViewAsType(source, R.id.password, "field 'txtPass'", EditText.class);
    target.txtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.condirmPassword, "field 'txtConfirmPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtRefer = null;
    target.txtUsername = null;
    target.txtPass = null;
    target.txtConfirmPassword = null;
  }
}
