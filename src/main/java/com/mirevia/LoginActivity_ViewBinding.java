/*
 * Connects LoginActivity's fields and click handlers to views in its layout. The constructor looks
 * up each required view by ID, checks its type, assigns the field and attaches listeners that
 * forward clicks to the activity. unbind reverses all of this exactly once.
 */
package com.mirevia;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;
import com.google.android.gms.common.SignInButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The views that have listeners are kept so unbind can detach those listeners after the target's
   * fields are cleared.
   */
  private View signInButtonView;

  private View lblHelpView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.txtUsername =
        Utils.findRequiredViewAsType(source, R.id.txtFirstUsername, "field 'txtUsername'", TextInputEditText.class);
    target.txtPassword =
        Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", TextInputEditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // One lookup serves both the signInButton field and the onclickSignin click, so the view is
    // fetched once and then cast separately.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onclickSignin'");
    target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", SignInButton.class);
    signInButtonView = view;
    view.setOnClickListener(new LoginBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lblHelp, "method 'lblHelp'");
    lblHelpView = view;
    view.setOnClickListener(new HelpBindingClickListener(this, target));
  }

  /**
   * A second call throws because target is already null. Removing the listeners drops the
   * references they hold to the activity.
   */
  @Override public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUsername = null;
    target.txtPassword = null;
    target.img = null;
    target.signInButton = null;

    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    lblHelpView.setOnClickListener(null);
    lblHelpView = null;
  }
}
