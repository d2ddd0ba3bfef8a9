/*
 * Connects ParticipantsActivity's three view fields to views in the inflated layout and clears
 * them again. The constructor looks each id up and casts it. unbind nulls the stored target before
 * the fields, so a second unbind throws.
 */
package com.mirevia.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class ParticipantsActivity_ViewBinding implements Unbinder {
    private ParticipantsActivity target;

    @UiThread
    public ParticipantsActivity_ViewBinding(ParticipantsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name goes into that error message.
        target.recyclerParticipant = Utils.findRequiredViewAsType(source, R.id.recyclerParticipant, "field 'recyclerParticipant'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web,"field 'webView'",WebView.class);
    }

    @Override
    public void unbind() {
        ParticipantsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerParticipant = null;
        target.progressBar = null;
        target.webView = null;
    }
}
