/*
 * Retrofit callback for the profile save on EditProfileActivity. It dismisses the progress dialog
 * first on every path. A true success flag then shows a toast and finishes the activity, while a
 * false flag, a null body or a network failure shows a toast and keeps the form open.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the profile update: closes the screen when saved.
 */
class UpdateResponseCallback implements Callback<ServerResponse> {

    private final EditProfileActivity activity;
    private final ProgressDialog dialog;

    UpdateResponseCallback(EditProfileActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        dialog.dismiss();
        ServerResponse body = response.body();
        if (body == null) {
            Toast.makeText(activity, "Server Busy", Toast.LENGTH_SHORT).show();
        } else if (body.success) {
            Toast.makeText(activity, "Update Successfully", Toast.LENGTH_SHORT).show();
            // finish closes the edit screen and returns to whichever screen opened it.
            activity.finish();
        } else {
            Toast.makeText(activity, "Data No Updated", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Server Busy", Toast.LENGTH_SHORT).show();
    }
}
