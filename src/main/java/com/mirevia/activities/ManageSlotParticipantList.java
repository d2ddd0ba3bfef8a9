/*
 * Lists the participants of one game, identified by the game_id extra. onCreate binds the views,
 * sets up the toolbar and reads gameId. It then calls setupParticipantList, which builds the
 * RecyclerView and calls loadParticipants to request the list. The reply goes to
 * GameParticipantsCallback, together with this activity and a progress dialog.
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
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.adapters.ParticipantAdapter;
import com.mirevia.models.participant.Participant;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class ManageSlotParticipantList extends AppCompatActivity {

    public ArrayList<Participant> allParticipants = new ArrayList<>();
    ArrayList<Participant> participants = new ArrayList<>();
    RecyclerView recyclerParticipant;
    ProgressBar progressBar;
    WebView webView;
    private Toolbar toolbar;
    /**
     * Comes from the "game_id" extra, or 0 when the extra is absent; it is sent as the game_id
     * parameter.
     */
    private int gameId;

    /**
     * The adapter over participants and its layout are attached before the load starts, so the
     * adapter exists before any reply.
     */
    private void setupParticipantList() {
        recyclerParticipant.setHasFixedSize(true);
        ParticipantAdapter adapter = new ParticipantAdapter(this, participants);
        recyclerParticipant.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerParticipant.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerParticipant.setItemAnimator(itemAnimator);
        loadParticipants();
    }

    final void loadParticipants() {
        // Both the inline progress bar and a modal dialog are shown while the request is pending;
        // this method hides neither.
        progressBar.setVisibility(View.VISIBLE);
        ProgressDialog dialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        dialog.show();
        ApiService apiService = ApiClient.getClient(this)
                .create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        // The session token goes in the "Authorizations" header; handling the reply is left to
        // GameParticipantsCallback.
        headers.put("Authorizations", SessionManager.getInstance(this).getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", String.valueOf(gameId));
        apiService.getGameParticipants(headers, params).enqueue(new GameParticipantsCallback(this, dialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_slot_participant_list);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // gameId must be read before setupParticipantList, because that call leads straight to the
        // request that sends it.
        gameId = getIntent().getIntExtra("game_id", 0);
        setupParticipantList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen and returns true; other items return false.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
