/*
 * Binds JoinDuoActivity's four player text fields by view id and clears them again when unbinding.
 * findRequiredViewAsType makes the constructor throw if an id is missing or the view has the wrong
 * type.
 */
package com.mirevia.activities;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class JoinDuoActivity_ViewBinding implements Unbinder {
  private JoinDuoActivity target;

  public JoinDuoActivity_ViewBinding(JoinDuoActivity target, View source) {
    this.target = target;

    target.txtFirstUsername = Utils.findRequiredViewAsType(source, R.id.txtFirstUsername, "field 'txtFirstUsername'", TextInputEditText.class);
    target.txtFirstCharId = Utils.findRequiredViewAsType(source, R.id.txtFirstCharId, "field 'txtFirstCharId'", TextInputEditText.class);
    target.txtSecondUsername = Utils.findRequiredViewAsType(source, R.id.txtSecondUsername, "field 'txtSecondUsername'", TextInputEditText.class);
    target.txtSecondCharId = Utils.findRequiredViewAsType(source, R.id.txtSecondCharId, "field 'txtSecondCharId'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    JoinDuoActivity target = this.target;
    // Unbinding works only once; target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFirstUsername = null;
    target.txtFirstCharId = null;
    target.txtSecondUsername = null;
    target.txtSecondCharId = null;
  }
}
