/*
 * Shows the wallet balance and completes payments made through Razorpay. Each onResume calls
 * loadWalletBalance, whose reply goes to WalletBalanceCallback. When a payment succeeds,
 * onPaymentSuccess pairs its id with AddMoneyFragment.lastAmount, and verifyPayment reports both
 * to the server through AddMoneyCallback. The balance labels, context and amounts are static, so
 * one copy is shared by every instance and is reachable from other classes.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.fragments.AddMoneyFragment;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;

public class MyWalletActivity extends AppCompatActivity implements PaymentResultListener {
    /**
     * Set in onCreate from the layout; being static, they refer to the views of the most recently
     * created instance.
     */
    public static TextView lblWallet;
    public static TextView lblCoin;
    public static int walletAmount;
    public static Context context;
    public static int coinAmount;
    public static TextView lblTotal;
    TextView lblEmail;
    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;

    /**
     * A fixed key/value pair sent with every verifyPayment request.
     */
    private String paramKey = "VODKa";
    private String paramValue = "LLB";

    // Reports a completed payment to the server
    private void verifyPayment(String amount, String paymentId) {
        // The amount and payment id go under fixed parameter keys beside two constant pairs, with
        // the session token as a header; AddMoneyCallback handles the result.
        ProgressDialog dialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        dialog.show();
        ApiService apiService = ApiClient.getClient(this)
                .create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(this).getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put(paramKey, paramValue);
        params.put("iFooD", amount);
        params.put("5QnG", paymentId);
        params.put("InteGer", "Fou2l");
        apiService.addMoney(headers, params).enqueue(new AddMoneyCallback(this, dialog));
    }

    public void onHelp(View view) {


    }

    public void loadWalletBalance() {
        ProgressDialog dialog = DialogUtils.createProgressDialog(this, "Please Wait...");
        dialog.show();
        ApiService apiService = ApiClient.getClient(this)
                .create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        // Uses the static context set in onCreate; onResume always follows onCreate, so context is
        // set when this runs from onResume.
        headers.put("Authorizations", SessionManager.getInstance(context).getToken());
        apiService.getWalletBalance(headers).enqueue(new WalletBalanceCallback(this, dialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding must come before setSupportActionBar, since toolbar is a bound field and is null
        // until bind runs.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The static context is replaced each time a wallet screen is created.
        context = this;

        lblWallet = findViewById(R.id.lblWallet);
        lblCoin = findViewById(R.id.lblCoin);
        lblTotal = findViewById(R.id.lblTotal);
        // lblEmail is filled by ButterKnife, while the three static labels above are looked up
        // with findViewById.
        lblEmail.setText(SessionManager.getInstance(this).getEmail());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    public void onPaymentError(int code, String response) {

        // Any payment error shows the same short toast; the code and response are not displayed.
        Toast.makeText(this, "Payment Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {

        // The amount is read from AddMoneyFragment's static lastAmount, so it must be set before
        // the payment is started.
        verifyPayment(AddMoneyFragment.lastAmount, paymentId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is reloaded on every resume, including the first display after onCreate.
        loadWalletBalance();
    }

}
