/*
 * Handles the backend's reply to a log in with a Google account. A success value of 1 signs the
 * user in through LoginResponseCallback.signedIn, the same path a password log in takes. Any other
 * value opens RegisterTwoActivity with the Google profile fields so the account can be created.
 * HTTP errors, a missing body and network failures only dismiss the progress dialog and show a
 * toast.
 */
package com.mirevia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.mirevia.activities.RegisterTwoActivity;
import com.mirevia.models.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the Google log in: a known account signs in, an unknown one goes on to register.
 */
class GoogleLoginCallback implements Callback<LoginResponse> {

    private final LoginActivity activity;
    private final ProgressDialog dialog;
    private final String name;
    private final String email;
    private final String photo;
    private final String googleId;

    GoogleLoginCallback(LoginActivity activity, ProgressDialog dialog, String name, String email,
                        String photo, String googleId) {
        this.activity = activity;
        this.dialog = dialog;
        this.name = name;
        this.email = email;
        this.photo = photo;
        this.googleId = googleId;
    }

    /**
     * Turns null into "", so each extra sent to RegisterTwoActivity is a string even when that
     * field was not supplied.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        dialog.dismiss();
        LoginResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            Toast.makeText(activity, "Please Try Again Later", Toast.LENGTH_SHORT).show();
        } else if (body.success == 1) {
            LoginResponseCallback.signedIn(activity, body.token);
        } else {
            // Any reply other than 1 is taken as an unknown account, and the four values go on as
            // extras named name, email, photo_path and google_id.
            activity.startActivity(new Intent(activity, RegisterTwoActivity.class)
                    .putExtra("name", orEmpty(name))
                    .putExtra("email", orEmpty(email))
                    .putExtra("photo_path", orEmpty(photo))
                    .putExtra("google_id", orEmpty(googleId)));
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
