/*
 * Retrofit callback for reporting a payment from AddMoneyFragment. On a true success flag it shows
 * a toast and, when the host is a MyWalletActivity, reloads the wallet balance through it. A false
 * flag shows the server's message.
 */
package com.mirevia.fragments;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mirevia.activities.MyWalletActivity;
import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of reporting a Paytm payment: reloads the wallet's balance.
 */
class AddMoneyCallback implements Callback<ServerResponse> {

    private final AddMoneyFragment fragment;
    private final ProgressDialog dialog;

    AddMoneyCallback(AddMoneyFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        dialog.dismiss();
        ServerResponse body = response.body();
        // A detached fragment has no activity for toasts, so the answer is dropped; a null body is
        // dropped the same way, with only the dialog dismissed.
        if (fragment.getActivity() == null || body == null) {
            return;
        }
        if (body.success) {
            Toast.makeText(fragment.getActivity(), "Updating Wallet", Toast.LENGTH_SHORT).show();
            if (fragment.getActivity() instanceof MyWalletActivity) {
                ((MyWalletActivity) fragment.getActivity()).loadWalletBalance();
            }
        } else {
            Toast.makeText(fragment.getActivity(), body.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        dialog.dismiss();
    }
}
