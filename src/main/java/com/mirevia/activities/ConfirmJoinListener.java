/*
 * Serves as the confirm button of the join dialog in PlayDetailsActivity. It reads the player's
 * name and character id from the two fields and checks that both are filled. Only then does it
 * close the dialog and call confirmEntry with them, together with the game id and amounts given at
 * construction.
 */
package com.mirevia.activities;

import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

/**
 * Checks the player's name and character id, then asks the server whether the join may go on.
 */
class ConfirmJoinListener implements View.OnClickListener {

    private final PlayDetailsActivity activity;
    private final TextInputEditText txtUsername;
    private final TextInputEditText txtCharacterId;
    private final AlertDialog dialog;
    private final int gameId;
    private final int coinAmount;
    private final int walletAmount;

    ConfirmJoinListener(PlayDetailsActivity activity, TextInputEditText txtUsername, TextInputEditText txtCharacterId,
                        AlertDialog dialog, int gameId, int coinAmount, int walletAmount) {
        this.activity = activity;
        this.txtUsername = txtUsername;
        this.txtCharacterId = txtCharacterId;
        this.dialog = dialog;
        this.gameId = gameId;
        this.coinAmount = coinAmount;
        this.walletAmount = walletAmount;
    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed, so input of only spaces counts as missing.
        String username = txtUsername.getText().toString().trim();
        String characterId = txtCharacterId.getText().toString().trim();
        // The name is checked before the character id, so with both empty only the name toast
        // appears. On either error the dialog stays open for correction.
        if (username.isEmpty()) {
            Toast.makeText(activity, "Require Username or (Name)", Toast.LENGTH_SHORT).show();
        } else if (characterId.isEmpty()) {
            Toast.makeText(activity, "Require Character ID", Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            activity.confirmEntry(gameId, username, characterId, coinAmount, walletAmount);
        }
    }
}
