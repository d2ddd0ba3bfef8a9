/*
 * Shows one match's details and results. onCreate takes the match passed as a serializable "data"
 * extra and fills the title, date and amount labels. It then starts LoadResultsTask, which turns
 * the match's winner entries into rows for recyclerChickenDinner, and calls fetchResults, which
 * requests the full results from the server and hands the reply to FullResultCallback. The
 * background task and the network call run at the same time, so either list may appear first.
 */
package com.mirevia.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.adapters.FullResultListAdapter;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.models.Match;
import com.mirevia.models.ResultData;
import com.mirevia.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class ResultDetailsActivity extends AppCompatActivity {

  private Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_result_details);
    ButterKnife.bind(this);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The activity must be started with a Match.MatchItem under "data"; without any extras,
    // getExtras() returns null and this line throws.
    matchItem = (Match.MatchItem) getIntent()
        .getExtras()
        .getSerializable("data");


    gameMode = matchItem.gameMode;
    lblTitle.setText(matchItem.title + "");
    lblDate.setText("Date : " + matchItem.date + " Time : " + matchItem.time);
    // Html.fromHtml converts the numeric entity appended to each amount into its character before
    // the text is set.
    String win = Html
        .fromHtml(matchItem.winPrice + " &#8377;")
        .toString();
    lblWinPrice.setText(win);
    String perKill = Html
        .fromHtml(matchItem.perKill + " &#8377;")
        .toString();
    lblPerKill.setText(perKill);
    String fee = Html
        .fromHtml(matchItem.entryFee + " &#8377;")
        .toString();
    lblEntryFee.setText(fee);

    new LoadResultsTask().execute();

    fetchResults(this);

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // The result of super is ignored; only the toolbar up button is handled, closing the screen,
    // and every other item returns false.
    super.onOptionsItemSelected(item);

    switch (item.getItemId()) {

      case android.R.id.home:
        finish();
        return true;
    }
    return false;
  }

  TextView lblTitle;

  TextView lblDate;

  TextView lblWinPrice;

  TextView lblPerKill;

  TextView lblEntryFee;

  ProgressBar progressFullResult;

  RecyclerView recyclerChickenDinner;

  RecyclerView recyclerFullResult;

  private Match.MatchItem matchItem;
  private ArrayList<ResultData.ResultEntry> fullResultList = new ArrayList<>();
  ArrayList<ResultData.ResultEntry> winnerList = new ArrayList<>();

  // lets the result callback, which lives outside this class, show the full result list
  static void deliverFullResults(ResultDetailsActivity activity, ArrayList list) {
    activity.showFullResults(list);
  }

  /**
   * Sets up the full-result RecyclerView with a vertical LinearLayoutManager and creates a new
   * adapter on each call, replacing any earlier list.
   */
  private void showFullResults(ArrayList<ResultData.ResultEntry> fullResultList) {

    recyclerFullResult.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerFullResult.setLayoutManager(layoutManager);
    recyclerFullResult.setItemAnimator(new DefaultItemAnimator());

    FullResultListAdapter adapter = new FullResultListAdapter(this, fullResultList);
    recyclerFullResult.setAdapter(adapter);
  }

  /**
   * The request carries the session token read through the passed context and the match id as a
   * decimal string; for example, id 42 is sent as game_id "42".
   */
  public void fetchResults(Context context) {

    progressFullResult.setVisibility(View.VISIBLE);

    ApiService apiService = ApiClient
        .getClient(ResultDetailsActivity.this)
        .create(ApiService.class);
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Authorizations", SessionManager
        .getInstance(context)
        .getToken());
    HashMap<String, String> params = new HashMap<>();
    params.put("game_id", String.valueOf(matchItem.id.intValue()));
    Call<ResponseBody> call;
    // If gameMode is null, unboxing it in the comparison throws NullPointerException, which the
    // catch turns into a plain getResults call; mode 1 uses the mode-one endpoint.
    try {
      if (gameMode == 1) {
        call = apiService.getModeOneResults(headers, params);

      } else {
        call = apiService.getResults(headers, params);
      }

    } catch (Exception e) {

      call = apiService.getResults(headers, params);

    }

    call.enqueue(new FullResultCallback(this));
  }

  private Integer gameMode;

  private void showChickenDinnerResults(ArrayList<ResultData.ResultEntry> fullResultList) {

    recyclerChickenDinner.setHasFixedSize(true);
    FullResultListAdapter adapter = new FullResultListAdapter(this, fullResultList);
    recyclerChickenDinner.setAdapter(adapter);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerChickenDinner.setLayoutManager(layoutManager);
    recyclerChickenDinner.setItemAnimator(new DefaultItemAnimator());
  }

  /**
   * Builds one ResultEntry per winner off the UI thread and appends each to fullResultList, then
   * shows that list in recyclerChickenDinner from onPostExecute, which runs on the UI thread.
   */
  private class LoadResultsTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
      for (Match.Winner entry : matchItem.winners) {
        ResultData.ResultEntry winnerEntry = new ResultData.ResultEntry(entry.userId, entry.name,
            entry.rank, entry.kills, entry.prize);
        fullResultList.add(winnerEntry);
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      showChickenDinnerResults(fullResultList);
    }
  }

}
