/*
 * Shows the lotteries currently open and loads the user's wallet balance. onCreateView binds the
 * views, attaches a CurrentLotteryAdapter backed by myLotteries, and starts two independent
 * requests, one for lotteries and one for the balance; their callbacks receive this fragment and
 * fill in its state. joinLottery posts a join request whose result goes to JoinLotteryCallback.
 * Every request carries the session auth token in an Authorizations header map.
 */
package com.mirevia.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.adapters.CurrentLotteryAdapter;
import com.mirevia.models.LotteryResponse;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class CurrentLotteryFragment extends android.support.v4.app.Fragment {

    RecyclerView recyclerView;
    ConstraintLayout viewNoData;


    /**
     * Public and cleared together with myLotteries on every load; the adapter is only given
     * myLotteries.
     */
    public ArrayList<LotteryResponse.Lottery> allLotteries = new ArrayList<>();
    int allOffset = 0;
    ArrayList<LotteryResponse.Lottery> myLotteries = new ArrayList<>();
    int myOffset = 0;
    private Unbinder binder;

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // The adapter is given the myLotteries list itself, so that list must be changed in place
        // and followed by notifyDataSetChanged, not replaced.
        CurrentLotteryAdapter adapter = new CurrentLotteryAdapter(getActivity(), myLotteries, new LotteryClickListener(this));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Runs after the adapter is attached, so the clear in loadLotteries can notify it.
        loadLotteries(0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_lottery, container, false);
        binder = ButterKnife.bind(this, view);
        // Must follow bind, because setupRecyclerView uses recyclerView and loadLotteries uses
        // viewNoData.
        setupRecyclerView();
        loadWalletBalance(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    /**
     * Empties both lists and refreshes the adapter before the request, so stale rows vanish while
     * loading. The offset is not sent to the server; it is only passed to
     * CurrentLotteriesCallback.
     */
    void loadLotteries(int offset) {
        viewNoData.setVisibility(View.GONE);
        myLotteries.clear();
        allLotteries.clear();

        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }


        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> authorizations = new HashMap<>();
        authorizations.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());

        apiService.getCurrentLotteries(authorizations).enqueue(new CurrentLotteriesCallback(this, offset));


    }

    /**
     * The three ints are sent as decimal strings; the dialog shown here is passed to
     * JoinLotteryCallback.
     */
    void joinLottery(int lotteryId, int coin, int wallet) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(getActivity(), "Wait a Sec...");
        progressDialog.show();


        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> authorizations = new HashMap<>();
        authorizations.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());
        HashMap<String, String> field = new HashMap<>();
        field.put("lottery_id", String.valueOf(lotteryId));
        field.put("coin", String.valueOf(coin));
        field.put("wallet", String.valueOf(wallet));

        apiService.joinLottery(authorizations, field).enqueue(new JoinLotteryCallback(this, progressDialog));


    }

    /**
     * The auth token comes from ctx, but the dialog and client use the fragment's own activity and
     * context, so the fragment must be attached.
     */
    public void loadWalletBalance(Context ctx) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading data...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> authorizations = new HashMap<>();
        authorizations.put("Authorizations", SessionManager.getInstance(ctx).getAuthToken());

        apiService.getWalletBalance(authorizations).enqueue(new WalletBalanceCallback(this,progressDialog));
    }

}
