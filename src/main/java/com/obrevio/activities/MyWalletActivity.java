/*
 * Wallet screen whose tabbed pages come from WalletViewPagerAdapter. Each time the screen comes to
 * the front, it asks the server for the balance. The balance goes into the static wallet field and
 * is shown in lblWallet and on the home screen's wallet button. The static initWalletWebservice
 * reaches the open screen through a weak reference, so other classes can trigger a refresh without
 * holding the activity.
 */
package com.obrevio.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.adapters.WalletViewPagerAdapter;
import com.obrevio.model.WalletResponse;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet: its balance, and tabs to add money, withdraw and see the transactions. The balance
 * is static so that the wallet fragments can read and refresh it.
 */
public class MyWalletActivity extends AppCompatActivity {

    Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabLayout;

    /** The last balance the server gave, in whole rupees. */
    public static int wallet;
    /**
     * Weak, so a finished wallet screen can still be collected. It starts empty, so a refresh does
     * nothing until onCreate has run.
     */
    private static WeakReference<MyWalletActivity> current = new WeakReference<>(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        // Registers this screen for initWalletWebservice; a wallet screen created later replaces
        // it.
        current = new WeakReference<>(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager.setAdapter(new WalletViewPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the front, so a balance changed on another screen shows up
        // here.
        initWalletWebservice();
    }

    /** Reloads the balance of the open wallet screen and the home screen's wallet button. */
    public static void initWalletWebservice() {
        final MyWalletActivity activity = current.get();
        if (activity == null) {
            return;
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", PrefsManager.getInstance(activity).getToken());
        apiInterface.getWallet(header).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                // When the handler returns false, the balance and the views are left unchanged.
                if (!ErrorResponseHandler.handleResponse(activity, response.code(), response.errorBody())) {
                    return;
                }
                WalletResponse walletResponse = response.body();
                // An absent body or a success of 0 keeps the previous balance.
                if (walletResponse != null && walletResponse.getSuccess() != 0) {
                    wallet = walletResponse.getWallet();
                    TextView lblWallet = activity.findViewById(R.id.lblWallet);
                    // Null when the screen's current view tree has no lblWallet.
                    if (lblWallet != null) {
                        lblWallet.setText(Html.fromHtml("&#8377; " + wallet));
                    }
                    // The home button is only updated while HomeActivity's static btnWallet is
                    // set.
                    if (HomeActivity.btnWallet != null) {
                        HomeActivity.getInstance().setWallet(wallet);
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
