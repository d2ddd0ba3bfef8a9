/*
 * Retrofit callback for the registration answer on RegisterActivity. A success flag of 1 stores
 * the returned token in the SessionManager singleton, sends the push registration id, opens
 * HomeActivity and finishes the register screen. Any other answer, or a failure, only shows a
 * toast.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.mirevia.models.LoginResponse;
import com.mirevia.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the registration: signs the new user in and opens home.
 */
class RegisterCallback implements Callback<LoginResponse> {

    private final RegisterActivity activity;
    private final ProgressDialog dialog;

    RegisterCallback(RegisterActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        dialog.dismiss();
        LoginResponse body = response.body();
        if (body == null) {
            Toast.makeText(activity, "Server Busy", Toast.LENGTH_SHORT).show();
        } else if (body.success == 1) {
            // The token is stored first, so it is in the session before the home screen opens;
            // finish then drops the register screen from the back stack.
            SessionManager.getInstance(activity).setToken(body.token);
            activity.sendFirebaseRegId();
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, body.message != null ? body.message : "Something Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Server Busy", Toast.LENGTH_SHORT).show();
    }
}
