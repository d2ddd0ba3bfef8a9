/*
 * Binds the UpdateActivity description and not-now labels and wires clicks on the not-now label
 * and the update button to notNow and onUpdate. Both listeners are DebouncingOnClickListener,
 * which drops clicks that come in quick succession after the first one. The clicked views are kept
 * in notNowView and updateView so unbind can remove their listeners, and unbind also nulls the two
 * label fields. Like the other bindings, a second unbind throws because target is already null.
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

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View notNowView;

  /**
   * The update button has no field in the activity and is kept here only so unbind can detach its
   * listener.
   */
  private View updateView;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    target.lblUpdateDesc = Utils.findRequiredViewAsType(source, R.id.lblUpdateDesc, "field 'lblUpdateDesc'", TextView.class);
    // One lookup serves both the lblNotNow field and its click listener.
    view = Utils.findRequiredView(source, R.id.lblNotNow, "field 'lblNotNow' and method 'notNow'");
    target.lblNotNow = Utils.castView(view, R.id.lblNotNow, "field 'lblNotNow'", TextView.class);
    notNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onUpdate'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblUpdateDesc = null;
    target.lblNotNow = null;

    // Removing the listeners drops their references to the activity.
    notNowView.setOnClickListener(null);
    notNowView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
