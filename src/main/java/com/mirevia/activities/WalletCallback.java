/*
 * Retrofit callback that copies the current and coin balances from a wallet answer into
 * PlayDetailsActivity's wallet and coins fields.
 */
package com.mirevia.activities;

import com.mirevia.models.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the wallet and coin balances the join checks use.
 */
class WalletCallback implements Callback<LoginResponse> {

    private final PlayDetailsActivity activity;

    WalletCallback(PlayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        LoginResponse body = response.body();
        // A null body or missing wallet data keeps the earlier values; a failure is only logged.
        if (body != null && body.wallet_data != null) {
            activity.wallet = body.wallet_data.getCurrentBalance();
            activity.coins = body.wallet_data.getCoinBalance();
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
