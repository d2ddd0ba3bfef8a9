/*
 * Ends the wallet-balance request. The progress dialog is closed on success and on failure alike.
 * When the reply body carries wallet data, both balances are copied into MyWalletActivity's static
 * fields, where later checks read them.
 */
package com.mirevia.fragments;

import android.app.ProgressDialog;

import com.mirevia.activities.MyWalletActivity;
import com.mirevia.models.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the balances the lottery join checks read.
 */
class WalletBalanceCallback implements Callback<LoginResponse> {

    private final ProgressDialog dialog;

    WalletBalanceCallback(CurrentLotteryFragment fragment, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        dialog.dismiss();
        LoginResponse body = response.body();
        // An error status, an empty body or a reply without wallet_data leaves the earlier
        // balances as they were.
        if (body != null && body.wallet_data != null) {
            MyWalletActivity.walletAmount = body.wallet_data.getCurrentBalance();
            MyWalletActivity.coinAmount = body.wallet_data.getCoinBalance();
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        dialog.dismiss();
    }
}
