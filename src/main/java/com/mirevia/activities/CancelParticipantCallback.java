/*
 * Handles the reply to removing a player from the user's team in MyParticipantList. The server's
 * message is shown whatever the status. loadParticipants refreshes the list only when the status
 * is true.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mirevia.models.Responses;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of removing a player: reloads the list when done.
 */
class CancelParticipantCallback implements Callback<Responses> {

    private final MyParticipantList activity;
    private final ProgressDialog dialog;

    CancelParticipantCallback(MyParticipantList activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<Responses> call, Response<Responses> response) {
        dialog.dismiss();
        Responses body = response.body();
        // With no body, as after an HTTP error, nothing is shown beyond closing the progress
        // dialog.
        if (body == null) {
            return;
        }
        Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
        if (body.getStatus()) {
            activity.loadParticipants();
        }
    }

    @Override
    public void onFailure(Call<Responses> call, Throwable t) {
        dialog.dismiss();
    }
}
