package com.mirevia.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

/**
 * Binds the list and progress bar from activity_my_participant_list. Both ids must exist with
 * these types.
 */
public class MyParticipantList_ViewBinding implements Unbinder {
    private MyParticipantList target;

    public MyParticipantList_ViewBinding(MyParticipantList target, View source) {
        this.target = target;

        target.recyclerParticipant = Utils.findRequiredViewAsType(source, R.id.recyclerParticipant, "field 'recyclerParticipant'", RecyclerView.class);
        // The progress bar's id is R.id.progress.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MyParticipantList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only one unbind is allowed. A second call throws.
        this.target = null;

        target.recyclerParticipant = null;
        target.progressBar = null;
    }
}
