/*
 * Fills LotteryDetailsActivity's player list. On a true status the received players are appended
 * to allParticipants, and participants is rebuilt as a copy of it before the recycler adapter is
 * notified.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;

import com.mirevia.models.ParticipantsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the players of a lottery.
 */
class LotteryParticipantsCallback implements Callback<ParticipantsResponse> {

    private final LotteryDetailsActivity activity;
    private final ProgressDialog dialog;

    LotteryParticipantsCallback(LotteryDetailsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ParticipantsResponse> call, Response<ParticipantsResponse> response) {
        // The progress dialog closes in every outcome; a false status or missing body changes
        // nothing else.
        dialog.dismiss();
        ParticipantsResponse body = response.body();
        if (body != null && body.getStatus()) {
            activity.allParticipants.addAll(body.getParticipantList());
            activity.participants.clear();
            activity.participants.addAll(activity.allParticipants);
            activity.recyclerParticipant.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<ParticipantsResponse> call, Throwable t) {
        dialog.dismiss();
        // On network failure the load is started again with loadParticipants.
        activity.loadParticipants();
    }
}
