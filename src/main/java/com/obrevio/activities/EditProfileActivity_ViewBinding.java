/*
 * Connects an EditProfileActivity to its layout's views. The constructor looks up each required
 * view by id under one root view, casts it, stores it in the activity's field, and wires the
 * date-of-birth view's click to the activity's txtDOB method. unbind reverses all of this: it
 * nulls every field and detaches the click listener, and it may run only once per binding.
 */
package com.obrevio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevio.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach this view to remove its
   * click listener after the fields are cleared.
   */
  private View txtDOBView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so these ids and the layout must stay in step.
    target.txtOldPassword = Utils.findRequiredViewAsType(source, R.id.txtOldPassword, "field 'txtOldPassword'", TextInputEditText.class);
    target.txtRPass = Utils.findRequiredViewAsType(source, R.id.txtRPass, "field 'txtRPass'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.txtDOB, "field 'txtDOB' and method 'txtDOB'");
    target.txtDOB = Utils.castView(view, R.id.txtDOB, "field 'txtDOB'", TextInputEditText.class);
    txtDOBView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap runs txtDOB only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.txtDOB();
      }
    });
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextInputEditText.class);
    target.txtEmails = Utils.findRequiredViewAsType(source, R.id.txtEmails, "field 'txtEmails'", TextInputEditText.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextInputEditText.class);
    target.txtFName = Utils.findRequiredViewAsType(source, R.id.txtFName, "field 'txtFName'", TextInputEditText.class);
    target.txtLName = Utils.findRequiredViewAsType(source, R.id.txtLName, "field 'txtLName'", TextInputEditText.class);
    target.txtPass = Utils.findRequiredViewAsType(source, R.id.txtPass, "field 'txtPass'", TextInputEditText.class);
    target.rdMale = Utils.findRequiredViewAsType(source, R.id.rdMale, "field 'rdMale'", RadioButton.class);
    target.rdFemale = Utils.findRequiredViewAsType(source, R.id.rdFemale, "field 'rdFemale'", RadioButton.class);
    target.txtPaytm = Utils.findRequiredViewAsType(source, R.id.txtPaytm, "field 'txtPaytm'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second call throws instead of silently doing nothing.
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

    // Removing the listener drops its reference to the activity.
    txtDOBView.setOnClickListener(null);
    txtDOBView = null;
  }
}
