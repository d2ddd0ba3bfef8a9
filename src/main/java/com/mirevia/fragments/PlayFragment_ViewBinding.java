/*
 * Binds PlayFragment's five views, including the marquee label, and releases them again. The
 * constructor looks up each view by id in the inflated source and writes it into the fragment's
 * fields. It fails with an exception if a view is absent or has another type. unbind() nulls those
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.mirevia.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

public class PlayFragment_ViewBinding implements Unbinder {
  private PlayFragment target;

  public PlayFragment_ViewBinding(PlayFragment target, View source) {
    this.target = target;

    // recyclerView is bound from the id recycler, the same id that OngoingFragment's binding uses
    // in that fragment's own layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", ConstraintLayout.class);
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", GifImageView.class);
    target.lblMarquee = Utils.findRequiredViewAsType(source, R.id.lblMarquee, "field 'lblMarquee'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewNoData = null;
    target.shimmer_view_container = null;
    target.loadingView = null;
    target.lblMarquee = null;
  }
}
