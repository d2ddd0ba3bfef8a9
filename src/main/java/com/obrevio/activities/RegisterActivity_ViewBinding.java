/*
 * Connects the RegisterActivity input fields to their views and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one takes any
 * root view and assigns each field by id. The required lookup throws when a view is missing or has
 * the wrong type. unbind may run only once for each binding.
 */
package com.obrevio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks the bindings as cleared.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the window's root, so every id in the content layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each string names the field in the exception message raised when the view cannot be found or
    // cast.
    target.txtFName = Utils.findRequiredViewAsType(source, R.id.txtFName, "field 'txtFName'", TextInputEditText.class);
    target.txtLName = Utils.findRequiredViewAsType(source, R.id.txtLName, "field 'txtLName'", TextInputEditText.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextInputEditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextInputEditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextInputEditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", TextInputEditText.class);
    target.txtPaytm = Utils.findRequiredViewAsType(source, R.id.txtPaytm, "field 'txtPaytm'", TextInputEditText.class);
    target.txtRefer = Utils.findRequiredViewAsType(source, R.id.txtRefer, "field 'txtRefer'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of clearing again.
    this.target = null;

    target.txtFName = null;
    target.txtLName = null;
    target.txtUsername = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.txtPassword = null;
    target.txtPaytm = null;
    target.txtRefer = null;
  }
}
