/*
 * Hosts the main screen: a toolbar with a wallet button, and a bottom navigation bar whose five
 * items each swap a fragment into one container. On creation it fires three independent network
 * calls through the Retrofit client: a version check that may open UpdateActivity, an upload of
 * the stored Firebase registration id, and a wallet balance fetch. It then shows the play fragment
 * and subscribes to the global messaging topic. A local broadcast receiver is built in onCreate,
 * registered in onResume and unregistered in onPause, so push messages become notifications only
 * while this screen is in front.
 */
package com.obrevio.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.obrevio.R;
import com.obrevio.fragments.EarnFragment;
import com.obrevio.fragments.OngoingFragment;
import com.obrevio.fragments.PlayFragment;
import com.obrevio.fragments.ProfileFragment;
import com.obrevio.fragments.ResultFragment;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.model.SuccessResponse;
import com.obrevio.model.UpdateResponse;
import com.obrevio.model.WalletResponse;
import com.obrevio.notifications.NotificationUtils;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity {

    private Toolbar toolbar;

    private Fragment currentFragment;
    CoordinatorLayout coordinatorLayout;
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    private BottomNavigationView navigation;
    /**
     * Static, so setWallet writes to the button found by the most recently created HomeActivity.
     */
    public static Button btnWallet;

    /**
     * Maps each navigation item to a fresh fragment instance. Returning true marks the item as
     * selected, while false for an unknown id leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.nav_play:
                    changeFragment(PlayFragment.newInstance(HomeActivity.this));
                    return true;

                case R.id.nav_ongoing:
                    changeFragment(OngoingFragment.newInstance(HomeActivity.this));
                    return true;

                case R.id.nav_result:
                    changeFragment(ResultFragment.newInstance(HomeActivity.this));
                    return true;

                case R.id.nav_earn:
                    changeFragment(EarnFragment.newInstance(HomeActivity.this));
                    return true;

                case R.id.nav_me:
                    changeFragment(ProfileFragment.newInstance(HomeActivity.this));
                    return true;
            }
            return false;
        }
    };

    public static HomeActivity getInstance() {
        return new HomeActivity();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // set up the toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        btnWallet = findViewById(R.id.btnWallet);
        coordinatorLayout = findViewById(R.id.container);

        navigation = findViewById(R.id.navigation);
        // Clearing before inflating leaves exactly this menu's items in the bar.
        navigation.getMenu().clear();
        navigation.inflateMenu(R.menu.navigation_obrevio);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The three calls below are asynchronous. Their callbacks run later on the main thread and
        // may arrive in any order.
        initUpdateWebservice();

        initUpdateFirebase();

        initWalletWebservice(this);

        navigation.setSelectedItemId(R.id.nav_play);
        changeFragment(PlayFragment.newInstance(this));

        FirebaseMessaging.getInstance().subscribeToTopic("global");

        // The receiver must exist before onResume registers it; onResume runs after onCreate, so
        // building it here meets that order.
        initBroadcast();
    }

    //sends the stored firebase registration id to the server
    private void initUpdateFirebase() {
        // Reads the registration id from the "ah_firebase" preferences; if none was stored, an
        // empty string is sent as firebase_id.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        final String regId = pref.getString("regId", "");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final HashMap<String, String> header = new HashMap<>();
        // The stored token is sent as the raw Authorization header value.
        header.put("Authorization", PrefsManager.getInstance(HomeActivity.this).getToken());
        final HashMap<String, String> params = new HashMap<>();
        params.put("firebase_id", regId);
        apiInterface.updateFirebase(header, params).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                // Only the status check runs; the body is never read.
                if (!ErrorResponseHandler.handleResponse(HomeActivity.this, response.code(), response.errorBody()))
                    return;
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {

            }
        });
    }

    /**
     * replace removes whatever fragment is in frame_container before adding the new one, and
     * commit schedules the change rather than running it at once. The toolbar is made visible
     * again on every switch.
     */
    private void changeFragment(Fragment fragment) {
        toolbar.setVisibility(View.VISIBLE);
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, currentFragment);
        fragmentTransaction.commit();
    }

    /**
     * Shows a snackbar that stays until acted on. Tapping Retry dismisses it and calls the
     * listener's onRetry, so the caller decides what to repeat.
     */
    public void noInternetConnection(final InternetConnectionListener internetConnectionListener, View coordinatorLayout) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, "No Internet Connection", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
                internetConnectionListener.onRetry();
            }
        });
        snackbar.show();
    }
    public void setWallet(int wallet){
        // Html.fromHtml turns the numeric character reference into one character, so a balance of
        // 250 shows as that character, a space and 250.
        String walletString = "&#8377; " + wallet;
        btnWallet.setText(Html.fromHtml(walletString));
    }
    //Check Update
    private void initUpdateWebservice() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Unlike the other two calls, this request sends no Authorization header.
        Call<UpdateResponse> call = apiInterface.checkUpdate();
        call.enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                if (!ErrorResponseHandler.handleResponse(HomeActivity.this, response.code(), response.errorBody()))
                    return;
                // Any exception in this block, such as from a null body or a null installed
                // version, is caught, and the check ends without notice.
                try {
                    UpdateResponse updateResponse = response.body();
                    String currentVersion = getCurrentVersion();
                    String version = updateResponse.getVersion();
                    String changes = updateResponse.getChanges();
                    String url = updateResponse.getUrl();
                    String required = updateResponse.getRequired();
                    // Versions are compared as plain strings, not ordered. An installed "1.2"
                    // against a server "1.3" or "1.1" opens the update screen; equal strings, or
                    // "0.0.0" from the server, do not.
                    if (currentVersion.equals(version) || version.equals("0.0.0")) {
                    } else {
                        Intent intent = new Intent(HomeActivity.this, UpdateActivity.class);
                        intent.putExtra("changes", changes);
                        intent.putExtra("url", url);
                        intent.putExtra("required", required);
                        startActivity(intent);
                        // When the server sends required as "1", this activity finishes after
                        // starting UpdateActivity, so the user cannot go back to it.
                        if (required.equals("1")) {
                            finish();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<UpdateResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Returns the installed versionName, or null if the package lookup fails.
     */
    private String getCurrentVersion() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return pInfo.versionName;
    }


    /**
     * Public so other code can refresh the balance. The token comes from the given context, while
     * response handling is tied to this activity.
     */
    public void initWalletWebservice(Context context) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", PrefsManager.getInstance(context).getToken());
        Call<WalletResponse> walletResponseCall = apiInterface.getWallet(header);
        walletResponseCall.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                if(!ErrorResponseHandler.handleResponse(HomeActivity.this, response.code(), response.errorBody()))
                    return;
                try{
                    WalletResponse walletResponse = response.body();
                    // The button changes only when success is non-zero; otherwise the shown
                    // balance stays as it was.
                    if (walletResponse.getSuccess() != 0) {
                        int wallet = walletResponse.getWallet();
                        setWallet(wallet);
                    }
                }
                catch(Exception e){

                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {

            }
        });
    }


    // Receiver for Notification
    @Override
    protected void onResume() {
        super.onResume();
        // The same receiver is registered under two filters, one per action, so onReceive sees
        // both kinds of broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
    }
    private void initBroadcast() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            // Branches on the action string, and any other action is ignored. A push broadcast is
            // shown as a notification carrying the intent's "message" extra.
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // registration done, subscribe to the `global` topic
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received
                    String message = intent.getStringExtra("message");
                    NotificationUtils notificationUtils = new NotificationUtils(context);
                    notificationUtils.showNotificationMessage("Example Arena", message,"0", intent);
                }
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        // One unregister call removes the receiver from both filters registered in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

}
