/*
 * Shows a list of earn banners and two cards that open the lottery and refer screens. onCreateView
 * only binds the views. setupViews runs in onViewCreated, once the bound views exist, to attach an
 * EarnBannerAdapter over banners and start the banner request. EarnBannersCallback receives this
 * fragment to handle the response.
 */
package com.mirevia.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.activities.LotteryActivity;
import com.mirevia.activities.ReferActivity;
import com.mirevia.adapters.EarnBannerAdapter;
import com.mirevia.models.BannerResponse;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EarnFragment extends android.support.v4.app.Fragment {


    RecyclerView recyclerView;
    ProgressBar progress;
    private Unbinder binder;
    List<BannerResponse.BannerItem> banners = new ArrayList<>();

    /**
     * Builds the fragment through Fragment.instantiate with no arguments bundle.
     */
    public static android.support.v4.app.Fragment newInstance(Context context) {
        return android.support.v4.app.Fragment.instantiate(
                context, EarnFragment.class.getName());
    }


    private void loadBanners() {

        // Clears the list and shows the progress bar before the request; nothing in this method
        // hides the progress bar again.
        banners.clear();
        progress.setVisibility(View.VISIBLE);

        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> authorizations = new HashMap<>();
        authorizations.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());

        apiService.getEarnBanners(authorizations).enqueue(new EarnBannersCallback(this));


    }

    private void setupViews() {
        recyclerView.setHasFixedSize(true);

        // The adapter is given the banners list itself, so that list must be refilled in place
        // rather than replaced.
        EarnBannerAdapter adapter = new EarnBannerAdapter(getActivity(), banners, new EarnBannerClickListener(this));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        loadBanners();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earn, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    /**
     * Reached through the click listener the binding attaches to cardLottery.
     */
    public void cardLottery() {
        startActivity(new Intent(getActivity(), LotteryActivity.class));
    }

    /**
     * Reached through the click listener the binding attaches to cardEarn.
     */
    public void onEarn() {
        startActivity(new Intent(getActivity(), ReferActivity.class));

    }
}
