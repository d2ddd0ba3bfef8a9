/*
 * Binds CurrentLotteryFragment's list view and empty-state view from the layout root, and sets
 * both to null on unbind. A missing view, or one of the wrong type, makes the constructor throw
 * with the field name in the message.
 */
package com.obrevio.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class CurrentLotteryFragment_ViewBinding implements Unbinder {
  private CurrentLotteryFragment target;

  @UiThread
  public CurrentLotteryFragment_ViewBinding(CurrentLotteryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentLotteryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewNoData = null;
  }
}
