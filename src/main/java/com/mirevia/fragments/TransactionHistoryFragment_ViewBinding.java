/*
 * Connects TransactionHistoryFragment's view fields to its layout by id with
 * findRequiredViewAsType, which fails if an id is missing or a view has the wrong type. unbind
 * clears the fields and may run only once.
 */
package com.mirevia.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {
  private TransactionHistoryFragment target;

  public TransactionHistoryFragment_ViewBinding(TransactionHistoryFragment target, View source) {
    this.target = target;

    // The layout id is "recycler", but the field it fills is recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", ConstraintLayout.class);
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", GifImageView.class);
    target.progressLoadMore = Utils.findRequiredViewAsType(source, R.id.progressLoadMore, "field 'progressLoadMore'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // loadingView becomes null here, and the fragment's callbacks check it to skip late answers.
    target.recyclerView = null;
    target.viewNoData = null;
    target.shimmer_view_container = null;
    target.loadingView = null;
    target.progressLoadMore = null;
  }
}
