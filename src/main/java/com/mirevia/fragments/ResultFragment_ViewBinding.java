/*
 * Connects ResultFragment's view fields to the views in its layout by id, and clears them again on
 * unbind. The constructor finds each view with findRequiredViewAsType, which fails if an id is
 * missing or the view has the wrong type. unbind may be called once; the target field is the guard
 * against a second call.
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

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    // Every field is looked up in the inflated source view, so the layout must contain all seven
    // ids.
    target.recyclerAllResult = Utils.findRequiredViewAsType(source, R.id.recyclerAllResult, "field 'recyclerAllResult'", RecyclerView.class);
    target.recyclerMyResult = Utils.findRequiredViewAsType(source, R.id.recyclerMyResult, "field 'recyclerMyResult'", RecyclerView.class);
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", GifImageView.class);
    target.segmenteHome = Utils.findRequiredViewAsType(source, R.id.segmenteHome, "field 'segmenteHome'", SegmentedGroup.class);
    target.lblNoData = Utils.findRequiredViewAsType(source, R.id.lblNoData, "field 'lblNoData'", TextView.class);
    target.progressLoadMore = Utils.findRequiredViewAsType(source, R.id.progressLoadMore, "field 'progressLoadMore'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ResultFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared so the fragment's callbacks can tell the view is gone by checking
    // loadingView.
    target.recyclerAllResult = null;
    target.recyclerMyResult = null;
    target.shimmer_view_container = null;
    target.loadingView = null;
    target.segmenteHome = null;
    target.lblNoData = null;
    target.progressLoadMore = null;
  }
}
