/*
 * Serves as the confirm button of the fee dialog in PlayDetailsActivity. It closes that dialog
 * first, then opens the next one through showJoinDialog. The game id, coin amount and wallet
 * amount are passed on unchanged for the later steps.
 */
package com.mirevia.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Accepts the fee and goes on to ask for the player's name and character id.
 */
class ConfirmAmountListener implements View.OnClickListener {

    private final PlayDetailsActivity activity;
    private final AlertDialog dialog;
    private final int gameId;
    private final int coinAmount;
    private final int walletAmount;

    ConfirmAmountListener(PlayDetailsActivity activity, AlertDialog dialog, int gameId, int coinAmount, int walletAmount) {
        this.activity = activity;
        this.dialog = dialog;
        this.gameId = gameId;
        this.coinAmount = coinAmount;
        this.walletAmount = walletAmount;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showJoinDialog(gameId, coinAmount, walletAmount);
    }
}
