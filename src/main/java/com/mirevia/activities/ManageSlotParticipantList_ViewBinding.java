/*
 * Assigns ManageSlotParticipantList's recycler, progress bar and web view from the layout by id,
 * and nulls them in unbind.
 */
package com.mirevia.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class ManageSlotParticipantList_ViewBinding implements Unbinder {
    private ManageSlotParticipantList target;

    public ManageSlotParticipantList_ViewBinding(ManageSlotParticipantList target, View source) {
        this.target = target;

        target.recyclerParticipant = Utils.findRequiredViewAsType(source, R.id.recyclerParticipant, "field 'recyclerParticipant'", RecyclerView.class);
        // The ids differ from the field names: progressBar comes from R.id.progress and webView
        // from R.id.web.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ManageSlotParticipantList target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerParticipant = null;
        target.progressBar = null;
        target.webView = null;
    }
}
