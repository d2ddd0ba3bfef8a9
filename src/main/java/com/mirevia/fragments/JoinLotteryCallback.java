/*
 * Handles the answer to a lottery join made from CurrentLotteryFragment and closes the progress
 * dialog shown for it. On success the lottery list reloads from offset 0 and the wallet balance is
 * fetched again; otherwise the server's message is shown as a toast.
 */
package com.mirevia.fragments;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of joining a lottery: reloads the list and the balance.
 */
class JoinLotteryCallback implements Callback<ServerResponse> {

    private final CurrentLotteryFragment fragment;
    private final ProgressDialog dialog;

    JoinLotteryCallback(CurrentLotteryFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        // Dismissed first, so the dialog closes even when the fragment is detached or the body is
        // null.
        dialog.dismiss();
        ServerResponse body = response.body();
        if (fragment.getActivity() == null || body == null) {
            return;
        }
        if (body.success) {
            Toast.makeText(fragment.getActivity(), "Lottery Joined", Toast.LENGTH_SHORT).show();
            fragment.loadLotteries(0);
            fragment.loadWalletBalance(fragment.getActivity());
        } else {
            Toast.makeText(fragment.getActivity(), body.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        // A failed request only closes the dialog; the user sees no message.
        dialog.dismiss();
    }
}
