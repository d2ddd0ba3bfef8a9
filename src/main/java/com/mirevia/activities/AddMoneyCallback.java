/*
 * Handles the reply after a payment is reported from MyWalletActivity. On success it shows a toast
 * and calls loadWalletBalance, so the balance on screen is fetched again. On a refusal it shows
 * the server's own message instead.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the payment report: reloads the balance when the money was added.
 */
class AddMoneyCallback implements Callback<ServerResponse> {

    private final MyWalletActivity activity;
    private final ProgressDialog dialog;

    AddMoneyCallback(MyWalletActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        dialog.dismiss();
        ServerResponse body = response.body();
        if (body != null && body.success) {
            Toast.makeText(activity, "Updating Wallet", Toast.LENGTH_SHORT).show();
            activity.loadWalletBalance();
        } else if (body != null) {
            Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        // A network failure likewise only closes the progress dialog.
        dialog.dismiss();
    }
}
