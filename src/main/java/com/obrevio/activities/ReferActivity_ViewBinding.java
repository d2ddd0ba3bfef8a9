/*
 * Binds the referral screen's code label and attaches a debounced click listener to the invite
 * label that calls onInvite. The invite view is kept in a field so that unbind can detach the
 * listener, and unbind may run only once.
 */
package com.obrevio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevio.R;

public class ReferActivity_ViewBinding implements Unbinder {
  private ReferActivity target;

  private View inviteView;

  @UiThread
  public ReferActivity_ViewBinding(ReferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferActivity_ViewBinding(final ReferActivity target, View source) {
    this.target = target;

    target.lblCode = Utils.findRequiredViewAsType(source, R.id.lblCode, "field 'lblCode'", TextView.class);
    View view;
    // The label is looked up without a field of its own, because only its click is bound. The
    // string names the target method in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.lblInvite, "method 'onInvite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblCode = null;

    // Detaching the listener stops it from holding the activity after unbind and from calling
    // onInvite again.
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
