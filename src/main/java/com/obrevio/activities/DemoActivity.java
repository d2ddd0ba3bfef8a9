/*
 * Shows lottery history in a vertical list and opens a detail screen for the tapped entry.
 * onCreate binds the views and calls initRecyclerView, which attaches an adapter over
 * arrFilteredList and then starts the history request. The response is appended to arrList, and
 * every entry is copied into arrFilteredList before the adapter is notified. On a network failure,
 * the home screen's no-connection prompt is asked to run the same request again.
 */
package com.obrevio.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrevio.R;
import com.obrevio.adapters.HistoryLotteryAdapter;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.interfaces.LotteryHistoryListener;
import com.obrevio.model.HistoryLotteryResponse;
import com.obrevio.utils.DialogUtils;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoActivity extends AppCompatActivity
{
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * The adapter keeps a reference to this exact list, so it is cleared and refilled in place and
     * never replaced. Assigning a new list here would leave the adapter showing the old contents.
     */
    private ArrayList<HistoryLotteryResponse.Datum> arrFilteredList = new ArrayList<>();
    public ArrayList<HistoryLotteryResponse.Datum> arrList = new ArrayList<>();
    private int wallet = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    private void initRecyclerView()
    {
        recyclerView.setHasFixedSize(true);
        // Each tapped entry is flattened into Bundle extras under fixed keys.
        // LotteryDetailsActivity must read the same key names and types: ints for the id, prices,
        // fees and counts, and strings for title, description, winner and path.
        HistoryLotteryAdapter adapter = new HistoryLotteryAdapter(this, arrFilteredList, new LotteryHistoryListener() {
            @Override
            public void onSelect(HistoryLotteryResponse.Datum datum) {
                Intent intent = new Intent(DemoActivity.this, LotteryDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("lottery_id", datum.getLotteryId());
                bundle.putString("title", datum.getTitle());
                bundle.putString("description", datum.getDescription());
                bundle.putInt("winprice", datum.getWinPrice());
                bundle.putInt("entryfee", datum.getEntryFees());
                bundle.putInt("join", datum.getJoin());
                bundle.putInt("totaljoin", datum.getTotalJoin());
                bundle.putInt("limit", datum.getJoinLimit());
                bundle.putString("winner", datum.getWinner());
                bundle.putString("path", datum.getPath());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The request starts only after the adapter and layout manager are set, so getAdapter() in
        // the callback already returns this adapter when notifyDataSetChanged is called.
        initLotteryHistoryWebservice(0);
    }

    private void initLotteryHistoryWebservice(final int pageNo)
    {
        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        // The token saved at login is sent as the Authorization value of the request.
        map.put("Authorization", PrefsManager.getInstance(this).getToken());
        Call<HistoryLotteryResponse> call = api.getLotteryHistory(map);
        call.enqueue(new Callback<HistoryLotteryResponse>() {
            @Override
            public void onResponse(Call<HistoryLotteryResponse> call, Response<HistoryLotteryResponse> response) {

                if (progressDialog != null)
                    progressDialog.dismiss();
                if (ErrorResponseHandler.handleResponse(DemoActivity.this, response.code(), response.errorBody()))
                {
                    HistoryLotteryResponse res = response.body();
                    if (res.getSuccess() != 0)
                    {
                        // Entries are appended to arrList and then mirrored in full into
                        // arrFilteredList. For example, a first response with 3 entries leaves
                        // both lists with 3 items.
                        arrList.addAll(res.getData());
                        if (recyclerView != null) {
                            arrFilteredList.clear();
                            for (int i=0; i<arrList.size(); i++)
                                arrFilteredList.add(arrList.get(i));
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    else
                    {
                    }
                }
            }
            @Override
            public void onFailure(Call<HistoryLotteryResponse> call, Throwable t)
            {
                if (progressDialog != null)
                    progressDialog.dismiss();
                // The retry callback runs this request again from page 0. Any exception raised
                // while reaching the home screen instance or showing its prompt is caught and
                // dropped, which leaves only the progress dialog dismissed.
                try {
                    HomeActivity.getInstance().noInternetConnection(new InternetConnectionListener() {
                        @Override
                        public void onRetry() {
                            initLotteryHistoryWebservice(0);
                        }
                    }, findViewById(android.R.id.content));
                }catch (Exception ignore){}
            }
        });
    }
}
