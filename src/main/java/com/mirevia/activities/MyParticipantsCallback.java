/*
 * Fills MyParticipantList with the user's team. When err is "0", the received players are appended
 * to allParticipants, then participants is rebuilt from it and the recycler redrawn.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.view.View;

import com.mirevia.models.MyParticipantData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the players of the user's own team.
 */
class MyParticipantsCallback implements Callback<MyParticipantData> {

    private final MyParticipantList activity;
    private final ProgressDialog dialog;

    MyParticipantsCallback(MyParticipantList activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<MyParticipantData> call, Response<MyParticipantData> response) {
        dialog.dismiss();
        // The progress dialog and the inline progressBar are both hidden whatever the reply, and
        // again on failure.
        activity.progressBar.setVisibility(View.GONE);
        MyParticipantData body = response.body();
        // "0".equals keeps a null err from throwing; any other value leaves the list unchanged.
        if (body != null && "0".equals(body.err)) {
            activity.allParticipants.addAll(body.data);
            activity.participants.clear();
            activity.participants.addAll(activity.allParticipants);
            activity.recyclerParticipant.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<MyParticipantData> call, Throwable t) {
        dialog.dismiss();
        activity.progressBar.setVisibility(View.GONE);
    }
}
