/*
 * Shows a list of join-history entries. onCreate binds the RecyclerView, and setupRecyclerView
 * attaches a HistoryLotteryAdapter over adapterItems before requesting the first page. loadHistory
 * sends the offset as the start parameter along with the session token. HistoryResponseCallback
 * receives the activity, the progress dialog and that offset to handle the returned page.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.adapters.HistoryLotteryAdapter;
import com.mirevia.models.HistoryResponse;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class DemoActivity extends AppCompatActivity {
  private int pageOffset = 0;
  RecyclerView recyclerView;
  public ArrayList<HistoryResponse.HistoryItem> historyItems = new ArrayList<>();
  ArrayList<HistoryResponse.HistoryItem> adapterItems = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_demo);
    ButterKnife.bind(this);

    setupRecyclerView();
  }

  /**
   * Package-private and final so other classes in the package can request further pages. The
   * offset is sent as a decimal string; for example, 20 becomes "20".
   */
  final void loadHistory(final int offset) {
    ProgressDialog pd = DialogUtils.createProgressDialog(this, "Wait a Sec...");
    pd.show();

    ApiService apiService = ApiClient.getInstance(this).create(ApiService.class);
    HashMap<String, String> header = new HashMap<>();
    header.put("Authorizations", SessionManager.getInstance(this).getToken());
    HashMap<String, String> param = new HashMap<>();
    param.put("start", String.valueOf(offset));
    apiService.getAllJoinHistory(header, param).enqueue(new HistoryResponseCallback(this, pd, offset));
  }

  private void setupRecyclerView() {
    recyclerView.setHasFixedSize(true);
    HistoryLotteryAdapter adapter =
        new HistoryLotteryAdapter(this, adapterItems, new HistoryItemClickListener(this));
    recyclerView.setAdapter(adapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // The first page, at offset 0, is requested only after the adapter and the layout manager are
    // in place.
    loadHistory(0);
  }
}
