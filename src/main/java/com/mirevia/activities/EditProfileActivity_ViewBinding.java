/*
 * Fills EditProfileActivity's view fields from the given source by ID and type, failing on any
 * missing or wrongly typed view. It also wires the date field's click to the activity's txtDOB
 * method through DobClickListener. unbind clears every field and then detaches that listener,
 * throwing if it runs again. imgProfile comes from R.id.img and txtUsername from
 * R.id.txtFirstUsername, the same IDs that LoginActivity's binding uses.
 */
package com.mirevia.activities;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Only the date field gets a listener here, so it is the only view kept for unbind to detach.
   */
  private View txtDOBView;

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.txtOldPassword =
        Utils.findRequiredViewAsType(source, R.id.txtOldPassword, "field 'txtOldPassword'", TextInputEditText.class);
    target.txtRPass = Utils.findRequiredViewAsType(source, R.id.txtRPass, "field 'txtRPass'", TextInputEditText.class);
    // One lookup serves both the txtDOB field and its click handler, and castView then checks the
    // view's type.
    view = Utils.findRequiredView(source, R.id.txtDOB, "field 'txtDOB' and method 'txtDOB'");
    target.txtDOB =
        Utils.castView(view, R.id.txtDOB, "field 'txtDOB'", TextInputEditText.class);
    txtDOBView = view;
    view.setOnClickListener(new DobClickListener(this, target));
    target.txtMobile =
        Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextInputEditText.class);
    target.txtEmails =
        Utils.findRequiredViewAsType(source, R.id.txtEmails, "field 'txtEmails'", TextInputEditText.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtFirstUsername, "field 'txtUsername'", TextInputEditText.class);
    target.txtFName = Utils.findRequiredViewAsType(source, R.id.txtFName, "field 'txtFName'", TextInputEditText.class);
    target.txtLName = Utils.findRequiredViewAsType(source, R.id.txtLName, "field 'txtLName'", TextInputEditText.class);
    target.txtPass = Utils.findRequiredViewAsType(source, R.id.txtPass, "field 'txtPass'", TextInputEditText.class);
    target.rdMale = Utils.findRequiredViewAsType(source, R.id.rdMale, "field 'rdMale'", RadioButton.class);
    target.rdFemale = Utils.findRequiredViewAsType(source, R.id.rdFemale, "field 'rdFemale'", RadioButton.class);
    target.txtPaytm = Utils.findRequiredViewAsType(source, R.id.txtPaytm, "field 'txtPaytm'", TextInputEditText.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgProfile'", CircleImageView.class);
    target.progressUpload = Utils.findRequiredViewAsType(source, R.id.progressUpload, "field 'progressUpload'", ProgressBar.class);
  }

  /**
   * The fields are nulled before the listener is removed. If target is already null, a second call
   * throws before touching anything.
   */
  @Override public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOldPassword = null;
    target.txtRPass = null;
    target.txtDOB = null;
    target.txtMobile = null;
    target.txtEmails = null;
    target.txtUsername = null;
    target.txtFName = null;
    target.txtLName = null;
    target.txtPass = null;
    target.rdMale = null;
    target.rdFemale = null;
    target.txtPaytm = null;
    target.imgProfile = null;
    target.progressUpload = null;

    txtDOBView.setOnClickListener(null);
    txtDOBView = null;
  }
}
