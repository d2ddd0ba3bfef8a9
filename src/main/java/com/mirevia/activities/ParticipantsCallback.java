/*
 * Retrofit callback that fills a ParticipantsActivity's player list from the server answer. On a
 * good answer it appends the received players to the activity's allParticipants, rebuilds
 * participantList from that and redraws the recycler. On a network failure it hands control back
 * to the activity's loadParticipants.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.view.View;

import com.mirevia.models.ParticipantsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the players of a match.
 */
class ParticipantsCallback implements Callback<ParticipantsResponse> {

    private final ParticipantsActivity activity;
    private final ProgressDialog dialog;

    ParticipantsCallback(ParticipantsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ParticipantsResponse> call, Response<ParticipantsResponse> response) {
        dialog.dismiss();
        activity.progressBar.setVisibility(View.GONE);
        ParticipantsResponse body = response.body();
        // Both lists stay untouched on a null body or a false status, but the dialog and progress
        // bar have already been hidden either way.
        if (body != null && body.getStatus()) {
            activity.allParticipants.addAll(body.getParticipantList());
            activity.participantList.clear();
            activity.participantList.addAll(activity.allParticipants);
            activity.recyclerParticipant.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<ParticipantsResponse> call, Throwable t) {
        dialog.dismiss();
        activity.loadParticipants();
    }
}
