/*
 * Connects a HistoryLotteryFragment to six views in its inflated layout and later detaches them.
 * The constructor looks up each view by id in the source view and writes it into a field of the
 * fragment. ButterKnife's Utils fails with an exception if a required view is absent or has
 * another type. unbind() clears those same fields and the stored target, so a second unbind() call
 * throws IllegalStateException.
 */
package com.mirevia.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import pl.droidsonroids.gif.GifImageView;

public class HistoryLotteryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards means the bindings are already
   * cleared.
   */
  private HistoryLotteryFragment target;

  public HistoryLotteryFragment_ViewBinding(HistoryLotteryFragment target, View source) {
    this.target = target;

    target.recyclerAllJoin = Utils.findRequiredViewAsType(source, R.id.recyclerAllJoin, "field 'recyclerAllJoin'", RecyclerView.class);
    target.recyclerMyJoin = Utils.findRequiredViewAsType(source, R.id.recyclerMyJoin, "field 'recyclerMyJoin'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", GifImageView.class);
    target.segmenteHome = Utils.findRequiredViewAsType(source, R.id.segmenteHome, "field 'segmenteHome'", SegmentedGroup.class);
    target.lblNoData = Utils.findRequiredViewAsType(source, R.id.lblNoData, "field 'lblNoData'", TextView.class);
    target.progressLoadMore = Utils.findRequiredViewAsType(source, R.id.progressLoadMore, "field 'progressLoadMore'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HistoryLotteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so a repeated call stops at the check above instead of
    // nulling again.
    this.target = null;

    target.recyclerAllJoin = null;
    target.recyclerMyJoin = null;
    target.loadingView = null;
    target.segmenteHome = null;
    target.lblNoData = null;
    target.progressLoadMore = null;
  }
}
