/*
 * Binds ResultFragment's shimmer placeholder and list from the given view, and sets both back to
 * null on unbind.
 */
package com.obrevio.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  @UiThread
  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a ShimmerLayout.
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultFragment target = this.target;
    // A binding cannot be used again after unbind; this check throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_view_container = null;
    target.recyclerView = null;
  }
}
