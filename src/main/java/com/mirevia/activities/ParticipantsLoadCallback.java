/*
 * Retrofit callback for the details screen that takes the raw response body and parses it with
 * Gson into a ParticipantsResponse. Received players are appended to the activity's
 * allParticipants, then participantList is rebuilt from it and the recycler is redrawn. The
 * progress button is hidden whatever the outcome.
 */
package com.mirevia.activities;

import android.view.View;

import com.google.gson.Gson;
import com.mirevia.models.ParticipantsResponse;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the players of the match on the details screen.
 */
class ParticipantsLoadCallback implements Callback<ResponseBody> {

    private final PlayDetailsActivity activity;

    ParticipantsLoadCallback(PlayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.progressButton.setVisibility(View.GONE);
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        try {
            // string() reads the whole body once; a read error or malformed JSON is caught below
            // and only logged, so the list stays as it was.
            ParticipantsResponse players = new Gson().fromJson(response.body().string(), ParticipantsResponse.class);
            if (players != null && players.getParticipantList() != null) {
                activity.allParticipants.addAll(players.getParticipantList());
                activity.participantList.clear();
                activity.participantList.addAll(activity.allParticipants);
                activity.recyclerParticipant.getAdapter().notifyDataSetChanged();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressButton.setVisibility(View.GONE);
    }
}
