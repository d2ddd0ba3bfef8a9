/*
 * Lists the participants of one game. onCreate binds the views through ButterKnife, reads the game
 * id from the launching intent and builds the list. setupRecyclerView ends by calling
 * loadParticipants, which shows both a progress bar and a progress dialog and then enqueues the
 * participant request with ParticipantsCallback. The adapter is created over participantList, and
 * the callback receives the activity and the dialog.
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
import java.util.Map;

public class ParticipantsActivity extends AppCompatActivity {


    /**
     * ButterKnife.bind fills these through ParticipantsActivity_ViewBinding. They are null before
     * onCreate binds them and null again after unbind.
     */
    RecyclerView recyclerParticipant;
    ProgressBar progressBar;
    WebView webView;

    public ArrayList<Participant> allParticipants = new ArrayList<Participant>();
    ArrayList<Participant> participantList = new ArrayList<>();


    private Toolbar toolbar;
    private int gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participants);
        // Must run before setupRecyclerView, which uses recyclerParticipant and, through
        // loadParticipants, progressBar.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "game_id" extra yields 0, and that 0 is then sent as the request's game_id.
        gameId = getIntent().getIntExtra("game_id", 0);
        setupRecyclerView();
    }


    private void setupRecyclerView() {

        recyclerParticipant.setHasFixedSize(true);
        ParticipantAdapter adapter = new ParticipantAdapter(this, participantList);
        recyclerParticipant.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerParticipant.setLayoutManager(linearLayoutManager);
        recyclerParticipant.setItemAnimator(new DefaultItemAnimator());

        loadParticipants();
    }



    final void loadParticipants() {
        progressBar.setVisibility(View.VISIBLE);
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        Map<String, String> headers = new HashMap();
        // The session token goes under the "Authorizations" header key, the same key the other
        // screens' requests here use.
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        Map<String, String> params = new HashMap<>();
        params.put("game_id", String.valueOf(gameId));

        apiService.getParticipants(headers, params).enqueue(new ParticipantsCallback(this, progressDialog));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen. Every other item returns false after the superclass
        // call, whose result is ignored.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }
}
