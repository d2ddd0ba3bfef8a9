/*
 * Handles the player list of a slot match for ManageSlotParticipantList. On a true status the
 * received players are appended to allParticipants. Then participants, which feeds the recycler,
 * is rebuilt from it and the adapter is told to redraw.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.view.View;

import com.mirevia.models.ParticipantsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the players of a slot match.
 */
class GameParticipantsCallback implements Callback<ParticipantsResponse> {

    private final ManageSlotParticipantList activity;
    private final ProgressDialog dialog;

    GameParticipantsCallback(ManageSlotParticipantList activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ParticipantsResponse> call, Response<ParticipantsResponse> response) {
        dialog.dismiss();
        activity.progressBar.setVisibility(View.GONE);
        ParticipantsResponse body = response.body();
        if (body != null && body.getStatus()) {
            activity.allParticipants.addAll(body.getParticipantList());
            // participants is cleared and refilled instead of appended to, so it ends up an exact
            // copy of allParticipants.
            activity.participants.clear();
            activity.participants.addAll(activity.allParticipants);
            activity.recyclerParticipant.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<ParticipantsResponse> call, Throwable t) {
        // A network failure calls loadParticipants again.
        dialog.dismiss();
        activity.loadParticipants();
    }
}
