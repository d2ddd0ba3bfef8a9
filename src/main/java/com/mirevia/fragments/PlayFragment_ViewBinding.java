package com.mirevia.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.area.gamerz.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds five PlayFragment views; every field set here is nulled in unbind.
 */
public class PlayFragment_ViewBinding implements Unbinder {
  private PlayFragment target;

  public PlayFragment_ViewBinding(PlayFragment target, View source) {
    this.target = target;

    // Uses the same id, recycler, as OngoingFragment's binding, so both layouts must keep it.
    target.recyclerView = c_2.b(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.viewNoData = c_2.b(source, R.id.viewNoData, "field 'viewNoData'", ConstraintLayout.class);
    target.shimmer_view_container = c_2.b(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerLayout.class);
    target.loadingView = c_2.b(source, R.id.loadingView, "field 'loadingView'", GifImageView.class);
    // PlayFragment uses lblMarquee in a(View, Bundle), so that method must run between binding and
    // unbind.
    target.lblMarquee = c_2.b(source, R.id.lblMarquee, "field 'lblMarquee'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayFragment target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewNoData = null;
    target.shimmer_view_container = null;
    target.loadingView = null;
    target.lblMarquee = null;
  }
}
