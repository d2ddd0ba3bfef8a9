/*
 * Shows the lotteries that are currently open and lets the user open one or join it. onCreateView
 * binds the views, sets up the adapter over arrFilteredList, starts the list request, and loads
 * the wallet balance. Joining compares that cached balance with the entry fee: it either opens
 * MyWalletActivity or calls the join endpoint, after which the list and the wallet are both
 * reloaded. All three requests are Retrofit enqueue calls carrying the saved token, and their
 * callbacks change the shared lists and wallet on the main thread.
 */
package com.obrevio.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrevio.R;
import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.LotteryDetailsActivity;
import com.obrevio.activities.MyWalletActivity;
import com.obrevio.adapters.CurrentLotteryAdapter;
import com.obrevio.interfaces.CurrentLotteryListener;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.model.CurrentLotteryResponse;
import com.obrevio.model.SuccessResponse;
import com.obrevio.model.WalletResponse;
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

public class CurrentLotteryFragment extends Fragment {

    /**
     * Both views become null after onDestroyView, which is why the callbacks check them before
     * use.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.viewNoData)
    ConstraintLayout viewNoData;

    private Unbinder unbinder;
    /**
     * Data from the last successful response. It is cleared at the start of every reload and
     * filled only from the response.
     */
    public ArrayList<CurrentLotteryResponse.Datum> arrList = new ArrayList<>();
    /**
     * Balance cached from the wallet request. It starts at 0, so until that request returns,
     * joining a lottery with a fee of 10 sends the user to MyWalletActivity.
     */
    private int wallet = 0;
    /**
     * The adapter holds this list by reference. It is never replaced, only cleared and refilled,
     * so notifyDataSetChanged shows the new contents.
     */
    private ArrayList<CurrentLotteryResponse.Datum> arrFilteredList = new ArrayList<>();

    public CurrentLotteryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_current_lottery, container, false);
        unbinder = ButterKnife.bind(this, itemView);

        // initRecyclerView attaches the adapter before it starts the list request, because the
        // response handler calls the adapter without a null check.
        initRecyclerView();
        initWalletWebservice(getActivity());

        return itemView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Loads the balance into wallet behind a modal dialog. The token is read through the given
     * context, while the dialog and error handling use getActivity(). Any exception while reading
     * the body, such as a null body, is swallowed and leaves wallet unchanged; a zero success flag
     * also leaves it unchanged.
     */
    public void initWalletWebservice(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading data...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", PrefsManager.getInstance(context).getToken());

        apiService.getWallet(headerMap).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {

                    try {
                        WalletResponse walletResponse = response.body();

                        if (walletResponse.getSuccess() != 0) {
                            wallet = walletResponse.getWallet();
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sets up a vertical list with an adapter wired to two actions, then starts the first load.
     * The listener reads the fragment's wallet field at click time, not at setup time.
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        CurrentLotteryAdapter adapter = new CurrentLotteryAdapter(getActivity(), arrFilteredList, new CurrentLotteryListener() {
            @Override
            public void onSelect(CurrentLotteryResponse.Datum data) {

                Intent intent = new Intent(getActivity(), LotteryDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("lottery_id", data.getLotteryId());
                bundle.putString("title", data.getTitle());
                bundle.putString("description", data.getDescription());
                bundle.putInt("winprice", data.getWinPrice());
                bundle.putInt("entryfee", data.getEntryFees());
                bundle.putInt("join", data.getJoin());
                bundle.putInt("totaljoin", data.getTotalJoin());
                bundle.putInt("limit", data.getJoinLimit());
                bundle.putString("winner","");
                bundle.putString("path",data.getPath());
                intent.putExtras(bundle);

                startActivity(intent);

            }

            @Override
            public void onJoin(CurrentLotteryResponse.Datum data) {
                if (data.getTotalJoin() < data.getJoinLimit()) {

                    int entryFees = data.getEntryFees();

                    if (wallet < entryFees) {
                        startActivity(new Intent(getActivity(), MyWalletActivity.class));
                    } else {
                        initJoinLotteryWebservice(data.getLotteryId());
                    }
                } else {
                    Toast.makeText(getActivity(), "Match is Full", Toast.LENGTH_SHORT).show();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initCurrentLotteryWebservice(0);
    }

    /**
     * Posts the lottery id with the token. A usable response with a non-zero success flag reloads
     * both the list and the wallet, but only while recyclerView is still bound.
     */
    private void initJoinLotteryWebservice(int lotteryId) {
        ProgressDialog progressDialog = DialogUtils.getProgressDialog(getActivity(), "Wait a Sec...");
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lottery_id", String.valueOf(lotteryId));

        apiInterface.joinCurrentLottery(headerMap, paramsMap).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {
                    SuccessResponse successResponse = response.body();

                    if (successResponse.getSuccess() != 0) {
                        Toast.makeText(getActivity(), "Lottery Joined", Toast.LENGTH_SHORT).show();
                        if (recyclerView != null) {
                            initCurrentLotteryWebservice(0);
                            initWalletWebservice(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(getActivity(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears both lists and notifies the adapter before the request goes out, so old rows and the
     * empty-state view disappear at once. Rows appear only when the response arrives.
     */
    private void initCurrentLotteryWebservice(int limit) {
        viewNoData.setVisibility(View.GONE);
        arrFilteredList.clear();
        arrList.clear();
        if (recyclerView.getAdapter() != null)
            recyclerView.getAdapter().notifyDataSetChanged();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());

        apiInterface.getCurrentLottery(headerMap).enqueue(new Callback<CurrentLotteryResponse>() {
            @Override
            public void onResponse(Call<CurrentLotteryResponse> call, Response<CurrentLotteryResponse> response) {
                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {
                    CurrentLotteryResponse currentLotteryResponse = response.body();

                    // A zero success flag is treated as no data and shows viewNoData. A non-zero
                    // flag appends the data to arrList and then copies it into the adapter's list.
                    if (currentLotteryResponse.getSuccess() != 0) {
                        arrList.addAll(currentLotteryResponse.getData());

                        // Skipped if the view was destroyed while the request was running; arrList
                        // is still filled.
                        if (recyclerView != null) {
                            //removing all elements from arrFilteredList object
                            arrFilteredList.clear();

                            // backup of all elements list
                            for (int i = 0; i < arrList.size(); i++) {
                                arrFilteredList.add(arrList.get(i));
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }

                    } else {
                        if (viewNoData != null)
                            viewNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentLotteryResponse> call, Throwable t) {
                try {
                    // On failure, asks HomeActivity to show its no-connection prompt on this
                    // activity's content view, with a retry that runs the whole reload again.
                    // Exceptions, for example from getActivity() returning null after the fragment
                    // is detached, are swallowed.
                    HomeActivity.getInstance().noInternetConnection(new InternetConnectionListener() {
                        @Override
                        public void onRetry() {
                            initCurrentLotteryWebservice(0);
                        }
                    }, getActivity().findViewById(android.R.id.content));
                } catch (Exception x) {
                }
            }
        });
    }
}
