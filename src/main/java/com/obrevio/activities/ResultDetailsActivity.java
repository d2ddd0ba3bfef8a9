/*
 * Shows one match result passed in through the intent extra "data": title, date and time labels,
 * three rupee amounts, and two player lists. onCreate fills the labels at once and starts
 * ShowDataTask, which copies the chicken-dinner entries and the rank entries into RankListModel
 * lists on a background thread. When the task ends, onPostExecute runs on the main thread and sets
 * up the chicken-dinner RecyclerView, which in turn sets up the full-result one, so both adapters
 * are created only after both lists are filled.
 */
package com.obrevio.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.adapters.FullResultListAdapter;
import com.obrevio.model.RankListModel;
import com.obrevio.model.ResultListResponse;

import java.util.ArrayList;

public class ResultDetailsActivity extends AppCompatActivity {
    /**
     * Not bound by ButterKnife; found with findViewById in onCreate.
     */
    private Toolbar toolbar;
    @BindView(R.id.lblTitle)
    TextView lblTitle;
    @BindView(R.id.lblDate)
    TextView lblDate;
    @BindView(R.id.lblWinPrice)
    TextView lblWinPrice;
    @BindView(R.id.lblPerKill)
    TextView lblPerKill;
    @BindView(R.id.lblEntryFee)
    TextView lblEntryFee;
    @BindView(R.id.recyclerChickenDinner)
    RecyclerView recyclerChickenDinner;
    @BindView(R.id.recyclerFullResult)
    RecyclerView recyclerFullResult;

    /**
     * Set once in onCreate from the extras and read by ShowDataTask.
     */
    private ResultListResponse.Datum data;
    /**
     * Both lists are written only in doInBackground and handed to adapters only in onPostExecute,
     * after the writing is done.
     */
    private ArrayList<RankListModel> arrChikenDinner = new ArrayList<>();
    private ArrayList<RankListModel> arrFullResult = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_details);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow arrives as android.R.id.home, handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras; the cast expects a
        // ResultListResponse.Datum stored under "data".
        data = (ResultListResponse.Datum) bundle.getSerializable("data");

        lblTitle.setText(data.getTitle());
        // Yields a single line of the form "Date : <date> Time : <time>".
        lblDate.setText("Date : " + data.getDate() + " Time : " + data.getTime());

        // "&#8377;" is the HTML entity for the rupee sign. Html.fromHtml turns "500 &#8377;" into
        // "500 ₹", and toString drops any styling.
        String winPrice = data.getWinPrice() + " &#8377;";
        lblWinPrice.setText(Html.fromHtml(winPrice).toString());

        String perKill = data.getPerKillPrice() + " &#8377;";
        lblPerKill.setText(Html.fromHtml(perKill).toString());

        String entryFee = data.getEntryFees() + " &#8377;";
        lblEntryFee.setText(Html.fromHtml(entryFee).toString());

        new ShowDataTask().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // The result of super is discarded; any item other than home returns false.
        return false;
    }

    private class ShowDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // One RankListModel per entry, in source order; an empty source gives an empty list
            // and so an empty RecyclerView.
            for (ResultListResponse.ChickenDinner model : data.getChickenDinner()) {
                RankListModel rankListModel = new RankListModel(model.getUserId(), model.getName(), model.getKills(), model.getAmount());
                arrChikenDinner.add(rankListModel);
            }

            for (ResultListResponse.Rank model : data.getRank()) {
                RankListModel rankListModel = new RankListModel(model.getUserId(), model.getName(), model.getKills(), model.getAmount());
                arrFullResult.add(rankListModel);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Also triggers initFullResult, so both lists are attached in this one main-thread
            // pass.
            initChickenDinnerRecyclerView(arrChikenDinner);
        }
    }

    /**
     * The parameter is named fullResult but receives the chicken-dinner list from onPostExecute.
     */
    private void initChickenDinnerRecyclerView(ArrayList<RankListModel> fullResult) {
        // Lets RecyclerView skip relayout of itself when adapter contents change.
        recyclerChickenDinner.setHasFixedSize(true);
        FullResultListAdapter fullResultListAdapter = new FullResultListAdapter(ResultDetailsActivity.this, fullResult);
        recyclerChickenDinner.setAdapter(fullResultListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ResultDetailsActivity.this);
        recyclerChickenDinner.setLayoutManager(layoutManager);
        recyclerChickenDinner.setItemAnimator(new DefaultItemAnimator());
        initFullResult(arrFullResult);
    }

    /**
     * The same setup as the chicken-dinner list, also using FullResultListAdapter, applied to the
     * rank entries.
     */
    private void initFullResult(ArrayList<RankListModel> rankListModels) {
        recyclerFullResult.setHasFixedSize(true);
        FullResultListAdapter fullResultListAdapter = new FullResultListAdapter(ResultDetailsActivity.this, rankListModels);
        recyclerFullResult.setAdapter(fullResultListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ResultDetailsActivity.this);
        recyclerFullResult.setLayoutManager(layoutManager);
        recyclerFullResult.setItemAnimator(new DefaultItemAnimator());
    }
}
