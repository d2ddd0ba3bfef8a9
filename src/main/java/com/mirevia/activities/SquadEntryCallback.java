package com.mirevia.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mirevia.models.ServerResponse;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a squad-endpoint join from the details screen: marks the match joined and keeps the player's name
 * and character id for the next join.
 */
class SquadEntryCallback implements Callback<ServerResponse> {

    private final PlayDetailsActivity activity;
    private final ProgressDialog dialog;
    private final String username;
    private final String characterId;

    SquadEntryCallback(PlayDetailsActivity activity, ProgressDialog dialog, String username, String characterId) {
        this.activity = activity;
        this.dialog = dialog;
        this.username = username;
        this.characterId = characterId;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        dialog.dismiss();
        ServerResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        } else if (body.success) {
            SessionManager session = SessionManager.getInstance(activity);
            session.setUsername(username);
            session.setCharacterId(characterId);
            activity.btnJoin.setText("Joined");
            activity.btnJoin.setEnabled(false);
            DialogUtils.showInfoDialog(activity, body.message, "OK", new DialogUtils.onSubmitClick() {
                @Override
                public void onSubmit() {
                    activity.finish();
                }
            });
        } else {
            DialogUtils.showInfoDialog(activity, body.message, "OK", null);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
