/*
 * Retrofit callback that stores the received refer code on the ReferActivity and shows it in
 * lblCode.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;

import com.mirevia.models.ReferCodeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user's refer code.
 */
class ReferCodeCallback implements Callback<ReferCodeResponse> {

    private final ReferActivity activity;
    private final ProgressDialog dialog;

    ReferCodeCallback(ReferActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ReferCodeResponse> call, Response<ReferCodeResponse> response) {
        dialog.dismiss();
        ReferCodeResponse body = response.body();
        // A null body or a missing code leaves the earlier referCode in place. In that case, and
        // on failure, only the dialog is dismissed, with no message shown.
        if (body != null && body.referCode != null) {
            activity.referCode = body.referCode;
            activity.lblCode.setText(activity.referCode);
        }
    }

    @Override
    public void onFailure(Call<ReferCodeResponse> call, Throwable t) {
        dialog.dismiss();
    }
}
