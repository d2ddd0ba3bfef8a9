/*
 * Leaderboard screen that loads the ranked player list once in onCreate and shows it in a
 * RecyclerView. A centre progress bar is visible during the request. On success the rows are
 * replaced. On a failed call, a no-internet prompt through HomeActivity offers a retry that
 * repeats the request.
 */
package com.obrevio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.obrevio.R;
import com.obrevio.adapters.TopPlayerListAdapter;
import com.obrevio.model.TopPlayerListResponse;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The leaderboard: players ranked by kills.
 */
public class TopPlayerActivity extends AppCompatActivity {

    /**
     * The adapter is given this same list, so filling it in place and then notifying the adapter
     * is how new rows reach the screen.
     */
    private final ArrayList<TopPlayerListResponse.Datum> arrList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_player);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.centerprogress);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new TopPlayerListAdapter(this, arrList));
        initTopPlayerWebservice();
    }

    private void initTopPlayerWebservice() {
        // Shown on every attempt, retries included, and hidden first thing in both callbacks.
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> header = new HashMap<>();
        // The stored session token is sent as the Authorization header.
        header.put("Authorization", PrefsManager.getInstance(this).getToken());
        apiInterface.getTopPlayerList(header).enqueue(new Callback<TopPlayerListResponse>() {
            @Override
            public void onResponse(Call<TopPlayerListResponse> call, Response<TopPlayerListResponse> response) {
                progressBar.setVisibility(View.GONE);
                // The progress bar is already hidden at this point, so an error response leaves
                // the list as it was.
                if (!ErrorResponseHandler.handleResponse(TopPlayerActivity.this, response.code(), response.errorBody())) {
                    return;
                }
                TopPlayerListResponse model = response.body();
                if (model != null && model.getSuccess() != 0) {
                    // Clearing first means a retry replaces the rows rather than adding a second
                    // copy.
                    arrList.clear();
                    arrList.addAll(model.getData());
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<TopPlayerListResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // The retry callback calls this method again, so the user can retry any number of
                // times; the prompt is anchored to this screen's content view.
                HomeActivity.getInstance().noInternetConnection(new com.obrevio.interfaces.InternetConnectionListener() {
                    @Override
                    public void onRetry() {
                        initTopPlayerWebservice();
                    }
                }, findViewById(android.R.id.content));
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
