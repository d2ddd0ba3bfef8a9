/*
 * Attaches TopPlayerActivity's view fields to the views with matching ids in the layout, and
 * detaches them later. The constructor looks up each required view by id and type and assigns it
 * to the activity. If a view is missing or has the wrong type, ButterKnife throws, so the layout
 * must contain every id. unbind nulls the same five fields and can be called only once.
 */
package com.mirevia.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class TopPlayerActivity_ViewBinding implements Unbinder {
    private TopPlayerActivity target;

    @UiThread
    public TopPlayerActivity_ViewBinding(TopPlayerActivity target, View source) {
        this.target = target;

        // The RecyclerView id in the layout is "recycler", not the field name.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.lblRank = Utils.findRequiredViewAsType(source, R.id.lblRank, "field 'lblRank'", TextView.class);
        target.bottomprogress = Utils.findRequiredViewAsType(source, R.id.bottomprogress, "field 'bottomprogress'", ProgressBar.class);
        target.centerprogress = Utils.findRequiredViewAsType(source, R.id.centerprogress, "field 'centerprogress'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        TopPlayerActivity target = this.target;
        // A second call fails here, since the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.lblRank = null;
        target.bottomprogress = null;
        target.centerprogress = null;
        target.webView = null;
    }
}
