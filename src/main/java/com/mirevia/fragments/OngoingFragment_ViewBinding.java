/*
 * Binds the four views that OngoingFragment uses and clears them again. The constructor finds each
 * view by id in the inflated source and assigns it to the fragment's package-private fields. It
 * fails with an exception if a view is missing or has the wrong type. unbind() nulls the same
 * fields and the target, and throws if it is called a second time.
 */
package com.mirevia.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

public class OngoingFragment_ViewBinding implements Unbinder {
  private OngoingFragment target;

  public OngoingFragment_ViewBinding(OngoingFragment target, View source) {
    this.target = target;

    // The field recyclerView maps to the layout id recycler, so the field name and the id differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", ConstraintLayout.class);
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    OngoingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewNoData = null;
    target.shimmer_view_container = null;
    target.loadingView = null;
  }
}
