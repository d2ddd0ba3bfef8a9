/*
 * Handles the server's reply to a password reset request. The progress dialog always goes away
 * first, then one of three toasts tells the outcome. The forgot-password dialog is closed only
 * when the server reports success, so in every other case it stays open and the user can try again
 * or fix the address.
 */
package com.mirevia;

import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the password reset: closes the dialog when the mail went out.
 */
class ForgotResponseCallback implements Callback<ServerResponse> {

    private final LoginActivity activity;
    private final ProgressDialog progress;
    private final AlertDialog dialog;

    ForgotResponseCallback(LoginActivity activity, ProgressDialog progress, AlertDialog dialog) {
        this.activity = activity;
        this.progress = progress;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        progress.dismiss();
        ServerResponse body = response.body();
        // An HTTP error status and a missing body are treated alike, as a temporary problem, and
        // the dialog stays open.
        if (!response.isSuccessful() || body == null) {
            Toast.makeText(activity, "Please Try Again Later", Toast.LENGTH_SHORT).show();
        } else if (body.success) {
            dialog.dismiss();
            Toast.makeText(activity, "Password Sent via Mail", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Authentication Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        // A network failure also leaves the dialog open.
        progress.dismiss();
        Toast.makeText(activity, "Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
