/*
 * Lists top players in a RecyclerView backed by one shared ArrayList. onCreate binds the views
 * through ButterKnife, sets up the toolbar and calls setupRecycler. setupRecycler attaches an
 * adapter over playerList and starts the first load. loadPlayers replaces the list contents on a
 * good response and notifies the adapter, so the adapter and this activity must keep sharing the
 * same list object. Both progress bars are hidden whether the request succeeds or fails.
 */
package com.mirevia.activities;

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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.adapters.TopPlayerListAdapter;
import com.mirevia.database.TopPlayerHelper;
import com.mirevia.models.TopPlayerResponse;
import com.mirevia.models.TopPlayer.TopPlayerItem;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopPlayerActivity extends AppCompatActivity {
    ProgressBar bottomprogress;
    ProgressBar centerprogress;
    /**
     * Owned by this activity and passed to the adapter by reference, so changes here show up after
     * notifyDataSetChanged.
     */
    ArrayList<TopPlayerItem> playerList = new ArrayList<>();
    TopPlayerHelper playerStore;
    RecyclerView recyclerView;
    TextView lblRank;
    private Toolbar toolbar;
    WebView webView;

    private void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        // The adapter must be attached before loadPlayers, whose callback calls getAdapter().
        final TopPlayerListAdapter adapter = new TopPlayerListAdapter(this,playerList);
        recyclerView.setAdapter(adapter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        loadPlayers("0");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_player);
        // Fills recyclerView, lblRank, both progress bars and webView through
        // TopPlayerActivity_ViewBinding; setupRecycler below depends on this running first.
        ButterKnife.bind(this);
        this.playerStore = new TopPlayerHelper(this);
        this.toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupRecycler();

    }

    /**
     * Up closes the screen; every other item is reported as not handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * The start argument only decides which progress bar shows and what is logged; the request
     * sends no paging value, and a good response replaces the whole list.
     */
    private void loadPlayers(String start){
        // Compares string references, so it only matches when the same literal "0" is passed, as
        // setupRecycler does.
        if(start=="0")
            centerprogress.setVisibility(View.VISIBLE);
        else
            bottomprogress.setVisibility(View.VISIBLE);
        ApiService apiService= ApiClient.getClient(this).create(ApiService.class);
        HashMap<String,String> headers = new HashMap<>();

        System.out.println("Start = " + start);
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());

        apiService.getTopPlayers(headers).enqueue(new Callback<TopPlayerResponse>() {
            @Override
            public void onResponse(Call<TopPlayerResponse> call, Response<TopPlayerResponse> response) {
                // A null body or a false status leaves the current list as it was.
                if (response.body() != null && response.body().getStatus()) {
                    playerList.clear();
                    playerList.addAll(response.body().getPlayerList());
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                bottomprogress.setVisibility(View.GONE);
                centerprogress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<TopPlayerResponse> call, Throwable t) {
                t.printStackTrace();
                bottomprogress.setVisibility(View.GONE);
                centerprogress.setVisibility(View.GONE);
            }
        });
    }
}
