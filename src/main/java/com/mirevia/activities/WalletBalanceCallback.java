/*
 * Retrofit callback that writes the fetched balances into MyWalletActivity's static walletAmount
 * and coinAmount and shows them, with their sum, in the static labels. On the first good answer it
 * also attaches a WalletPagerAdapter to the view pager and links the pager to the tab layout.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.text.Html;

import com.mirevia.adapters.WalletPagerAdapter;
import com.mirevia.models.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the wallet, coin and total balances on the wallet screen. The first answer hands the
 * pager its pages, which read the balances when they are made.
 */
class WalletBalanceCallback implements Callback<LoginResponse> {

    private final MyWalletActivity activity;
    private final ProgressDialog dialog;

    WalletBalanceCallback(MyWalletActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        dialog.dismiss();
        LoginResponse body = response.body();
        // A null body or missing wallet data leaves the old values and labels in place.
        if (body == null || body.wallet_data == null) {
            return;
        }
        MyWalletActivity.walletAmount = body.wallet_data.getCurrentBalance();
        MyWalletActivity.coinAmount = body.wallet_data.getCoinBalance();
        // Html.fromHtml turns the entity prefix into its character before the amount is shown.
        MyWalletActivity.lblWallet.setText(Html.fromHtml("&#8377; " + MyWalletActivity.walletAmount));
        MyWalletActivity.lblCoin.setText(Html.fromHtml("&#8377; " + MyWalletActivity.coinAmount));
        MyWalletActivity.lblTotal.setText(Html.fromHtml("&#8377; "
                + (MyWalletActivity.walletAmount + MyWalletActivity.coinAmount)));
        // The adapter check makes later reloads refresh only the labels, instead of rebuilding the
        // pages and tabs.
        if (activity.viewPager.getAdapter() == null) {
            activity.viewPager.setAdapter(new WalletPagerAdapter(activity.getSupportFragmentManager()));
            activity.tabLayout.setupWithViewPager(activity.viewPager);
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        dialog.dismiss();
    }
}
