/*
 * Collects two players' usernames and character ids for a game, checks that the wallet and coin
 * balances cover twice the entry fee, and posts a duo join request. onCreate reads the "entry" fee
 * string and "GameId" from the intent and starts fetchUserInfo. Its callback fills wallet and
 * coins later, so a join tapped before the reply sees both as 0. onJoinClick validates the fields
 * in order, then checkFunds either opens MyWalletActivity or calls sendJoinRequest with the fee
 * split between wallet and coins.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.models.LoginResponse;
import com.mirevia.models.ServerResponse;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinDuoActivity extends AppCompatActivity {

    /**
     * These four fields are assigned by JoinDuoActivity_ViewBinding when ButterKnife.bind runs.
     */
    TextInputEditText txtFirstUsername;
    TextInputEditText txtFirstCharId;
    TextInputEditText txtSecondUsername;
    TextInputEditText txtSecondCharId;
    /**
     * Filled asynchronously by fetchUserInfo and read by checkFunds; both start at 0.
     */
    int coins;
    int wallet;
    /**
     * Copied from the text fields by onJoinClick and read later by sendJoinRequest.
     */
    String firstUsername, firstCharId, secondUsername, secondCharId;
    /**
     * The raw "entry" extra. checkFunds parses it with Integer.parseInt, which throws on a missing
     * or non-numeric value.
     */
    private String entryFee;
    private Toolbar toolbar;
    private int gameId;

    /**
     * The total is the entry fee times two players, so an entry of "25" gives 50. When wallet plus
     * coins falls short, the user is sent to MyWalletActivity. Otherwise the wallet pays first and
     * coins cover the rest: wallet 30 and coins 40 give walletAmount 30 and coinAmount 20, while a
     * wallet of 60 pays it all with coinAmount 0.
     */
    private void checkFunds() {
        int fee = Integer.parseInt(entryFee);
        int finalFee = fee * 2;
        if (coins + wallet < finalFee) {

            startActivity(new Intent(JoinDuoActivity.this, MyWalletActivity.class));
        } else if (wallet + coins < finalFee) {
            SessionManager session = SessionManager.getInstance(JoinDuoActivity.this);
            String walletInfo = session.getWalletInfo();


            if (walletInfo != null) {
                // go to wallet page
                startActivity(new Intent(JoinDuoActivity.this, MyWalletActivity.class));
            } else {
                Toast.makeText(this, "Add Money from My Profile Page", Toast.LENGTH_SHORT).show();
            }

        } else {
            int walletAmount = 0;
            int coinAmount = 0;
            // Wallet money is always used first; coins are drawn only for the remainder.
            if (wallet >= finalFee) {
                coinAmount = 0;
                walletAmount = finalFee;
            } else {
                walletAmount = wallet;
                int leftFee = finalFee - wallet;

                if (coins > leftFee) {
                    coinAmount = leftFee;

                } else if (coins == leftFee) {
                    coinAmount = coins;
                } else {
                    String walletInfo = SessionManager.getInstance(this).getWalletInfo();
                    if (walletInfo != null) {
                        // go to wallet page
                        startActivity(new Intent(this, MyWalletActivity.class));
                    } else {
                        Toast.makeText(this, "Add Money from My Profile Page", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // Sends the amounts computed above; the two values add up to the total fee.
            sendJoinRequest(gameId, walletAmount, coinAmount);
            // create join request
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_duo);
        fetchUserInfo(this);
        // Fills the four text fields through JoinDuoActivity_ViewBinding, which must happen before
        // onJoinClick reads them.
        ButterKnife.bind(this);
        entryFee = getIntent().getStringExtra("entry");
        // A missing GameId defaults to 0, and that value is sent as-is.
        gameId = getIntent().getIntExtra("GameId", 0);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    /**
     * Checks the fields top to bottom, marks the first empty one with an error and stops there;
     * checkFunds runs only when all four are filled.
     */
    public void onJoinClick(View v) {
        firstUsername = txtFirstUsername.getText().toString();
        if (firstUsername.isEmpty()) {
            txtFirstUsername.setError("Field Required");
            return;
        }
        firstCharId = txtFirstCharId.getText().toString();
        if (firstCharId.isEmpty()) {
            txtFirstCharId.setError("Field Required");
            return;
        }
        secondUsername = txtSecondUsername.getText().toString();
        if (secondUsername.isEmpty()) {
            txtSecondUsername.setError("Field Required");
            return;
        }
        secondCharId = txtSecondCharId.getText().toString();
        if (secondCharId.isEmpty()) {
            txtSecondCharId.setError("Field Required");
            return;
        }
        checkFunds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // The up arrow finishes the activity. The method always returns true, so every menu item
        // counts as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Shows a progress dialog and closes it on every outcome. On success the server message is
     * shown and OK finishes the activity. A server-side refusal shows the message and leaves the
     * activity open. An unsuccessful HTTP status shows a generic toast, and a network failure
     * shows the throwable's message.
     */
    private void sendJoinRequest(int gameId, int walletAmount, int coinAmount) {

        final ProgressDialog dialog = DialogUtils.createProgressDialog(JoinDuoActivity.this, "Wait a Sec...");
        dialog.show();

        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        HashMap<String, String> postBody = new HashMap<>();

        postBody.put("game_id", String.valueOf(gameId));
        postBody.put("username_one", firstUsername);
        postBody.put("charid_one", firstCharId);
        postBody.put("username_two", secondUsername);
        postBody.put("charid_two", secondCharId);
        // The coin and wallet amounts are sent as decimal strings, for example 20 becomes "20".
        postBody.put("coin", String.valueOf(coinAmount));
        postBody.put("wallet", String.valueOf(walletAmount));
        postBody.put("SalaQ", "YOUR_API_SECRET");
        apiService.joinDuo(header, postBody).enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(@NonNull Call<ServerResponse> call, @NonNull Response<ServerResponse> response) {
                dialog.dismiss();

                if (response.isSuccessful()) {
                    ServerResponse serverResponse = response.body();
                    if (serverResponse != null) {
                        if (serverResponse.success) {
                            DialogUtils.showInfoDialog(JoinDuoActivity.this, serverResponse.message, "OK", new DialogUtils.onSubmitClick() {
                                @Override
                                public void onSubmit() {
                                    JoinDuoActivity.this.finish();
                                }
                            });
                        } else {
                            DialogUtils.showInfoDialog(JoinDuoActivity.this, serverResponse.message, "OK", null);
                        }
                    }
                } else {
                    Toast.makeText(JoinDuoActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(@NonNull Call<ServerResponse> call, @NonNull Throwable t) {
                dialog.dismiss();
                Toast.makeText(JoinDuoActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads the current wallet and coin balances into the fields that checkFunds uses. An HTTP
     * error shows a toast and leaves both fields unchanged.
     */
    public void fetchUserInfo(Context context) {
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorizations", SessionManager.getInstance(context).getAuthToken());
        apiService.getUserInfo(header).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {

                if (response.isSuccessful()) {
                    LoginResponse body = response.body();
                    if (body != null) {
                        wallet = body.wallet_data.getCurrentBalance();
                        coins = body.wallet_data.getCoinBalance();

                    }
                } else {
                    Toast.makeText(JoinDuoActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(JoinDuoActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


}
