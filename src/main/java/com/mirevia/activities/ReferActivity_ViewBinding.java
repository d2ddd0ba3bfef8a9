/*
 * Connects a ReferActivity to its inflated layout: the constructor looks up the code label and the
 * invite view in source and attaches a click listener, and unbind detaches both so the activity
 * stops holding these views.
 */
package com.mirevia.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class ReferActivity_ViewBinding implements Unbinder {
  private ReferActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View inviteView;

  public ReferActivity_ViewBinding(final ReferActivity target, View source) {
    this.target = target;

    target.lblCode = Utils.findRequiredViewAsType(source, R.id.lblCode, "field 'lblCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lblInvite, "method 'onInvite'");
    inviteView = view;
    view.setOnClickListener(new InviteClickListener(this, target));
  }

  @Override
  public void unbind() {
    ReferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblCode = null;

    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
