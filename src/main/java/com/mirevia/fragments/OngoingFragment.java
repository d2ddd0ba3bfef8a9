/*
 * Shows ongoing matches in a list. onCreateView inflates the layout and binds views through
 * ButterKnife. setupRecycler then attaches an OngoingAdapter over adapterItems and calls
 * loadOngoing, which enqueues the one request. The response goes to an OngoingMatchesCallback that
 * is given this fragment. onDestroyView releases the bindings, so the view fields are null from
 * then until the next onCreateView.
 */
package com.mirevia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.adapters.OngoingAdapter;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.models.OngoingData.OngoingItem;
import com.mirevia.utils.SessionManager;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Shows ongoing matches in a recycler. The only request is sent when the view is built in
 * onCreateView, not each time the screen is shown again.
 */
public class OngoingFragment extends Fragment {
    public ArrayList<OngoingItem> items = new ArrayList<>();
    private Unbinder unbinder;
    RecyclerView recyclerView;
    ConstraintLayout viewNoData;
    ShimmerLayout shimmer_view_container;
    GifImageView loadingView;
    private int page = 0;
    /**
     * Handed to OngoingAdapter in setupRecycler; it starts empty, so the list has no rows until
     * something fills it.
     */
    ArrayList<OngoingItem> adapterItems = new ArrayList<>();
    public OngoingFragment(){}
    /**
     * Fragment.instantiate with no arguments builds the fragment through its public empty
     * constructor, which the framework also needs to recreate it.
     */
    public static Fragment newInstance(Context context) {
        return Fragment.instantiate(context, OngoingFragment.class.getName());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through OngoingFragment_ViewBinding; calling it a second
        // time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ongoing, container, false);
        // Must run before setupRecycler, which reads recyclerView and, through loadOngoing,
        // loadingView; before binding both are null.
        unbinder = ButterKnife.bind(this, view);
        setupRecycler();

        return view;
    }
    /**
     * The request carries no page value, only the session token under the Authorizations header.
     * Before it is enqueued, the loading GIF is shown and, if present, the shimmer is started.
     */
    void loadOngoing(int page){
        loadingView.setVisibility(View.VISIBLE);
        if(shimmer_view_container != null) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmerAnimation();
        }
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(getActivity()).getToken());
        apiService.getOngoingMatches(headers).enqueue(new OngoingMatchesCallback(this));
    }
    private void setupRecycler() {
        // A fixed size lets the RecyclerView skip measuring itself again when its item contents
        // change.
        recyclerView.setHasFixedSize(true);
        OngoingAdapter ongoingAdapter = new OngoingAdapter(getActivity(), adapterItems, new OngoingItemListener(this));
        recyclerView.setAdapter(ongoingAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The first and only load, run once per created view with page 0.
        loadOngoing(0);
    }
}
