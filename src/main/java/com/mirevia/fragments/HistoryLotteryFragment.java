/*
 * Shows lottery join history in two tabs, all joins and the user's own joins, each with its own
 * RecyclerView and adapter over allJoinItems or myJoinItems. onCreateView binds the views, sets up
 * both lists with scroll listeners, loads the first page of all joins, and then registers
 * HistoryTabChangeListener on the segmented group. Each load shows its own list and hides the
 * other, then requests the page starting at the given offset. The callback is given the same
 * offset.
 */
package com.mirevia.fragments;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.adapters.HistoryLotteryAdapter;
import com.mirevia.models.HistoryResponse;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.SessionManager;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

public class HistoryLotteryFragment extends android.support.v4.app.Fragment {


    TextView lblNoData;
    GifImageView loadingView;
    ProgressBar progressLoadMore;
    RecyclerView recyclerAllJoin;
    RecyclerView recyclerMyJoin;
    SegmentedGroup segmenteHome;
    /**
     * Public history lists, cleared together with the adapter-backed item lists whenever a load
     * starts at offset 0.
     */
    public ArrayList<HistoryResponse.HistoryItem> allJoinHistory = new ArrayList<>();
    public ArrayList<HistoryResponse.HistoryItem> myJoinHistory = new ArrayList<>();
    private Unbinder binder;
    private int loadOffset = 0;
    ArrayList<HistoryResponse.HistoryItem> allJoinItems = new ArrayList<>();
    ArrayList<HistoryResponse.HistoryItem> myJoinItems = new ArrayList<>();
    boolean allJoinLoaded = false;
    boolean myJoinLoaded = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_lottery, container, false);
        binder = ButterKnife.bind(this, view);
        setupRecyclerViews();
        // Runs before the tab listener is registered, so the all-joins list is what the screen
        // shows first.
        loadAllJoins(0);
        segmenteHome.setOnCheckedChangeListener(new HistoryTabChangeListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    private void setupRecyclerViews() {

        recyclerAllJoin.setHasFixedSize(true);
        // Each adapter is given its item list itself, so clearing or appending to allJoinItems or
        // myJoinItems changes what the list shows once the adapter is notified.
        HistoryLotteryAdapter allJoinAdapter = new HistoryLotteryAdapter(getActivity(), allJoinItems, new AllJoinClickListener(this));
        recyclerAllJoin.setAdapter(allJoinAdapter);
        LinearLayoutManager allJoinLayoutManager = new LinearLayoutManager(getActivity());
        recyclerAllJoin.setLayoutManager(allJoinLayoutManager);
        recyclerAllJoin.setItemAnimator(new DefaultItemAnimator());
        // Each list's scroll listener is given that list's own layout manager along with the
        // fragment.
        recyclerAllJoin.addOnScrollListener(new AllJoinScrollListener(this, allJoinLayoutManager));

        recyclerMyJoin.setHasFixedSize(true);
        HistoryLotteryAdapter myJoinAdapter = new HistoryLotteryAdapter(getActivity(), myJoinItems, new MyJoinClickListener(this));
        recyclerMyJoin.setAdapter(myJoinAdapter);
        LinearLayoutManager myJoinLayoutManager = new LinearLayoutManager(getActivity());
        recyclerMyJoin.setLayoutManager(myJoinLayoutManager);
        recyclerMyJoin.setItemAnimator(new DefaultItemAnimator());
        recyclerMyJoin.addOnScrollListener(new MyJoinScrollListener(this, myJoinLayoutManager));

    }

    /**
     * An offset of 0 starts over: both my-join lists are cleared and the full-screen loadingView
     * is shown. Any other offset keeps existing rows and shows only progressLoadMore. For example,
     * loadMyJoins(0) resets the list, while loadMyJoins(20) adds to it.
     */
    void loadMyJoins(int offset) {

        // Only one history list is visible at a time; this call makes the my-joins list the
        // visible one.
        recyclerMyJoin.setVisibility(View.VISIBLE);
        recyclerAllJoin.setVisibility(View.GONE);

        if (offset == 0) {
            myJoinItems.clear();
            myJoinHistory.clear();
            loadingView.setVisibility(View.VISIBLE);
        } else {
            progressLoadMore.setVisibility(View.VISIBLE);
        }
        // The empty-state label from an earlier load is hidden while the new page loads.
        if (lblNoData != null) {
            lblNoData.setVisibility(View.GONE);
        }

        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> authorizations = new HashMap<>();
        authorizations.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());
        HashMap<String, String> field = new HashMap<>();
        // The offset is sent as the decimal start field and passed unchanged to
        // MyJoinHistoryCallback.
        field.put("start", String.valueOf(offset));

        apiService.getMyJoinHistory(authorizations, field).enqueue(new MyJoinHistoryCallback(this, offset));

    }

    /**
     * Same reset-or-append rule as loadMyJoins, but for the all-joins tab, using allJoinItems,
     * allJoinHistory and AllJoinHistoryCallback.
     */
    void loadAllJoins(int offset) {


        recyclerMyJoin.setVisibility(View.GONE);
        recyclerAllJoin.setVisibility(View.VISIBLE);

        if (offset == 0) {
            allJoinItems.clear();
            allJoinHistory.clear();
            loadingView.setVisibility(View.VISIBLE);
        } else {
            progressLoadMore.setVisibility(View.VISIBLE);
        }
        if (lblNoData != null) {
            lblNoData.setVisibility(View.GONE);
        }


        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> authorizations = new HashMap<>();
        authorizations.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());
        HashMap<String, String> field = new HashMap<>();
        field.put("start", String.valueOf(offset));

        apiService.getAllJoinHistory(authorizations, field).enqueue(new AllJoinHistoryCallback(this, offset));

    }


}
