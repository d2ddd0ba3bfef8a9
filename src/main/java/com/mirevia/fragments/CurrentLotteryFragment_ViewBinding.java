/*
 * Binds CurrentLotteryFragment's recyclerView, taken from the recycler id, and its viewNoData
 * view, with no click handlers. unbind clears the target and both fields, and throws
 * IllegalStateException if called a second time.
 */
package com.mirevia.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class CurrentLotteryFragment_ViewBinding implements Unbinder {
  private CurrentLotteryFragment target;

  public CurrentLotteryFragment_ViewBinding(CurrentLotteryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CurrentLotteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewNoData = null;
  }
}
