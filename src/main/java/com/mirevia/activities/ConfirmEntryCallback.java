/*
 * Holds the game id, name, character id and both amounts of a pending join until the session check
 * returns, then hands them all to PlayDetailsActivity.submitSquadEntry.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;

import com.mirevia.models.CheckMatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * With the session accepted, sends the entry.
 */
class ConfirmEntryCallback implements Callback<CheckMatch> {

    private final PlayDetailsActivity activity;
    private final ProgressDialog dialog;
    private final int gameId;
    private final String username;
    private final String characterId;
    private final int coinAmount;
    private final int walletAmount;

    ConfirmEntryCallback(PlayDetailsActivity activity, ProgressDialog dialog, int gameId, String username,
                         String characterId, int coinAmount, int walletAmount) {
        this.activity = activity;
        this.dialog = dialog;
        this.gameId = gameId;
        this.username = username;
        this.characterId = characterId;
        this.coinAmount = coinAmount;
        this.walletAmount = walletAmount;
    }

    @Override
    public void onResponse(Call<CheckMatch> call, Response<CheckMatch> response) {
        dialog.dismiss();
        // The entry is sent only on a true status. A false status, a missing body or a network
        // failure just close the progress dialog, so the join ends without any message.
        if (response.body() != null && response.body().getStatus()) {
            activity.submitSquadEntry(gameId, username, characterId, coinAmount, walletAmount);
        }
    }

    @Override
    public void onFailure(Call<CheckMatch> call, Throwable t) {
        dialog.dismiss();
    }
}
