/*
 * Lists the user's participants in one game, lets an entry be cancelled, and keeps a rewarded
 * video ad loaded. onCreate initialises the ad library and the ad, binds the views and reads
 * gameId from the "GameId" extra. It then calls setupParticipantList, which builds the list and
 * starts loadParticipants. Row actions go through ParticipantActionListener. cancelParticipation
 * sends gameId and the username field, and CancelParticipantCallback handles its reply.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.adapters.MyParticipantListAdapter;
import com.mirevia.models.MyParticipantData.MyParticipant;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.HashMap;

public class MyParticipantList extends AppCompatActivity {

    /**
     * The rewarded video ad loaded in onCreate; it is public, so other classes can reach it
     * through the activity.
     */
    public StartAppAd ad;
    public ArrayList<MyParticipant> allParticipants = new ArrayList<>();
    /**
     * Sent as the username parameter by cancelParticipation. It is not assigned in this class, so
     * it must be set before that call or the parameter is null.
     */
    String username;
    RecyclerView recyclerParticipant;
    ProgressBar progressBar;
    ArrayList<MyParticipant> participants = new ArrayList<>();
    private Toolbar toolbar;
    private int gameId;

    /**
     * Shows a "Cancelling..." dialog and posts game_id and username with the session token.
     * CancelParticipantCallback, which receives this activity and the dialog, handles the result.
     */
    final void cancelParticipation() {
        ProgressDialog dialog = DialogUtils.createProgressDialog(this, "Cancelling...");
        dialog.show();
        ApiService apiService = ApiClient.getClient(this)
                .create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(this).getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", String.valueOf(gameId));
        params.put("username", username);
        apiService.cancelParticipant(headers, params).enqueue(new CancelParticipantCallback(this, dialog));
    }

    private void setupParticipantList() {
        recyclerParticipant.setHasFixedSize(true);
        // The adapter receives participants and a ParticipantActionListener tied to this activity,
        // which is how row actions reach it.
        MyParticipantListAdapter adapter = new MyParticipantListAdapter(this, participants, new ParticipantActionListener(this));
        recyclerParticipant.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerParticipant.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerParticipant.setItemAnimator(itemAnimator);
        loadParticipants();
    }

    final void loadParticipants() {
        // allParticipants is emptied before each request so that a reload does not keep earlier
        // rows; participants, the adapter's list, is not cleared here.
        allParticipants.clear();
        progressBar.setVisibility(View.VISIBLE);
        ProgressDialog dialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        dialog.show();
        ApiService apiService = ApiClient.getClient(this)
                .create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(this).getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", String.valueOf(gameId));
        apiService.getMyParticipants(headers, params).enqueue(new MyParticipantsCallback(this, dialog));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad library's back-press hook runs after the default back handling.
        StartAppAd.onBackPressed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is initialised before any StartAppAd is created below.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_my_participant_list);
        ButterKnife.bind(this);
        ad = new StartAppAd(this);
        // The rewarded video starts loading at once; RewardedVideoListener, given this activity,
        // receives its events.
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        ad.setVideoListener(new RewardedVideoListener(this));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The key here is "GameId", unlike the "game_id" used by ManageSlotParticipantList; an
        // absent extra gives 0.
        gameId = getIntent().getIntExtra("GameId", 0);
        setupParticipantList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
