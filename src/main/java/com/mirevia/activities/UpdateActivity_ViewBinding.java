/*
 * Connects UpdateActivity to its layout. The constructor looks up lblUpdateDesc, lblNotNow and
 * cur_version by id and assigns them to the activity's fields. It wires lblNotNow to notNow and
 * btnUpdate to onUpdate through debouncing click listeners. unbind reverses all of this once.
 */
package com.mirevia.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View viewNotNow;

  private View viewUpdate;

  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the field if the layout has no view with
    // this id.
    target.lblUpdateDesc = Utils.findRequiredViewAsType(source, R.id.lblUpdateDesc, "field 'lblUpdateDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lblNotNow, "field 'lblNotNow' and method 'notNow'");
    target.lblNotNow = Utils.castView(view, R.id.lblNotNow, "field 'lblNotNow'", TextView.class);
    viewNotNow = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so one burst of clicks calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notNow();
      }
    });
    target.cur_version = Utils.findRequiredViewAsType(source, R.id.cur_version, "field 'cur_version'", TextView.class);
    // btnUpdate only gets a click handler and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onUpdate'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblUpdateDesc = null;
    target.lblNotNow = null;
    target.cur_version = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    viewNotNow.setOnClickListener(null);
    viewNotNow = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
