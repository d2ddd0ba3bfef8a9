/*
 * Fills RegisterActivity's view fields from the inflated layout and clears them again on unbind.
 * Each lookup uses ButterKnife's findRequiredViewAsType, which fails with the given description
 * when the id is missing or the view has another type, so layout ids and field types must stay in
 * step.
 */
package com.mirevia.activities;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.txtFName = Utils.findRequiredViewAsType(source, R.id.txtFName, "field 'txtFName'", TextInputEditText.class);
    target.txtLName = Utils.findRequiredViewAsType(source, R.id.txtLName, "field 'txtLName'", TextInputEditText.class);
    // The username field is bound to the txtFirstUsername id and imgProfile to the img id, so
    // renaming either id in the layout means changing it here.
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtFirstUsername, "field 'txtUsername'", TextInputEditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextInputEditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextInputEditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", TextInputEditText.class);
    target.txtPaytm = Utils.findRequiredViewAsType(source, R.id.txtPaytm, "field 'txtPaytm'", TextInputEditText.class);
    target.txtRefer = Utils.findRequiredViewAsType(source, R.id.txtRefer, "field 'txtRefer'", TextInputEditText.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgProfile'", CircleImageView.class);
    target.progressUpload = Utils.findRequiredViewAsType(source, R.id.progressUpload, "field 'progressUpload'", ProgressBar.class);
    // The id is spelled txtReferLaqyout in the layout resources and must be matched as it stands.
    target.txtReferLayout = Utils.findRequiredViewAsType(source, R.id.txtReferLaqyout, "field 'txtReferLayout'", TextInputLayout.class);
    target.txtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txtConfirmPassword, "field 'txtConfirmPassword'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views.
    target.txtFName = null;
    target.txtLName = null;
    target.txtUsername = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.txtPassword = null;
    target.txtPaytm = null;
    target.txtRefer = null;
    target.imgProfile = null;
    target.progressUpload = null;
    target.txtReferLayout = null;
    target.txtConfirmPassword = null;
  }
}
