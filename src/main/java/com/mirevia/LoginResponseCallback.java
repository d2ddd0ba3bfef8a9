/*
 * Handles the reply to a password log in. A success value of 1 hands the token to signedIn, which
 * GoogleLoginCallback also calls, so both log in paths end the same way. Other values show an
 * authentication toast. HTTP errors, an empty body and network failures show a retry toast. The
 * progress dialog is dismissed before any of these.
 */
package com.mirevia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.mirevia.activities.HomeActivity;
import com.mirevia.models.LoginResponse;
import com.mirevia.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the log in: stores the token, registers the device and opens home.
 */
class LoginResponseCallback implements Callback<LoginResponse> {

    private final LoginActivity activity;
    private final ProgressDialog dialog;

    LoginResponseCallback(LoginActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        dialog.dismiss();
        LoginResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            Toast.makeText(activity, "Please Try Again Later", Toast.LENGTH_SHORT).show();
        } else if (body.success == 1) {
            signedIn(activity, body.token);
        } else {
            Toast.makeText(activity, "Authentication Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the token in SessionManager, then calls registerDevice, then opens HomeActivity.
     * finish() takes LoginActivity off the back stack, so Back from home does not return to the
     * log in form.
     */
    static void signedIn(LoginActivity activity, String token) {
        SessionManager.getInstance(activity).setToken(token);
        activity.registerDevice();
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
