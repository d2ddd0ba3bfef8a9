/*
 * Lists matches and shows a text marquee. onCreateView binds the views and attaches a PlayAdapter
 * over adapterItems. onViewCreated selects lblMarquee and requests its text. onResume and
 * showNotification both call loadPlays(0). Each loadPlays call sends a status request; page 0 also
 * empties both lists and shows the loading indicators. The match request is then sent with the
 * session token, or skipped when no token can be read. Each response goes to a callback object
 * that is given this fragment.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.adapters.PlayAdapter;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.models.MatchData.MatchDetails;
import com.mirevia.utils.SessionManager;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Lists matches and shows a scrolling marquee. The match list is reloaded from page 0 each time
 * onResume() runs.
 */
public class PlayFragment extends Fragment {
    int totalPages = 0;
    /**
     * This list and adapterItems are emptied together whenever loadPlays starts from page 0.
     */
    ArrayList<MatchDetails> items = new ArrayList<>();
    private Unbinder unbinder;
    MatchDetails selectedItem;
    RecyclerView recyclerView;
    TextView lblMarquee;

    ConstraintLayout viewNoData;
    ShimmerLayout shimmer_view_container;
    GifImageView loadingView;
    ArrayList<MatchDetails> adapterItems = new ArrayList<>();
    int currentPage = 0;
    /**
     * Runs right after binding in onCreateView. Unlike OngoingFragment, it starts no load; loading
     * is left to onResume().
     */
    private void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        PlayAdapter playAdapter = new PlayAdapter(getActivity(), adapterItems, new PlayItemListener(this));
        recyclerView.setAdapter(playAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public PlayFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play, container, false);
        // Binding must come first: setupRecycler reads recyclerView, and loadPlays later reads
        // loadingView.
        unbinder = ButterKnife.bind(this, view);
        setupRecycler();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A TextView with marquee ellipsizing scrolls only while it is selected, so this starts
        // the scroll.
        lblMarquee.setSelected(true);
        loadMarquee();
    }
    private void loadMarquee() {
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(getActivity()).getToken());
        apiService.getMarquee(headers).enqueue(new MarqueeCallback(this));
    }

    private void fetchStatus() {
        // Unlike the other requests here, the status call sends no Authorizations header and
        // builds its client from getActivity().
        ApiService apiService = ApiClient.getClient(getActivity()).create(ApiService.class);
        apiService.getStatus().enqueue(new StatusCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, so the initial match
        // load happens here.
        loadPlays(0);
    }

    static public Fragment newInstance(Context context) {
        return Fragment.instantiate(context, PlayFragment.class.getName());
    }

    /**
     * The token comes from the context argument, while the client is built from getContext().
     */
    public void loadProfileData(final Context context) {
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(context).getToken());
        apiService.getProfile(headers).enqueue(new ProfileDataCallback(this));
    }

    /** A pushed message arrived: the list is reloaded. */
    public void showNotification() {
        loadPlays(0);
    }

    void loadPlays(final int page) {
        // Status is fetched on every load, for every page and before the token check, so it goes
        // out even when the match request below is skipped.
        fetchStatus();
        // Page 0 is a fresh load: the old rows are dropped and the loading GIF and shimmer are
        // shown. For any other page the existing rows stay.
        if (page == 0) {
            items.clear();
            adapterItems.clear();
            loadingView.setVisibility(View.VISIBLE);
            if (shimmer_view_container != null) {
                shimmer_view_container.setVisibility(View.VISIBLE);
                shimmer_view_container.startShimmerAnimation();
            }
        }
        // The empty-state view is hidden before each request and stays hidden unless something
        // sets it visible again.
        if (viewNoData != null)
            viewNoData.setVisibility(View.GONE);

        // An exception or a null token while reading the session leaves auth null. The method then
        // returns without a match request, and the loading indicators shown above stay visible.
        String auth = null;
        try {
            auth = SessionManager.getInstance(getActivity()).getToken();
        } catch (Exception ex) {
        }
        if (auth == null) return;
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", auth);
        // The page goes to the callback, not to the request; the request carries only the token
        // header.
        apiService.getMatches(headers).enqueue(new PlayMatchesCallback(this, page));
    }
}
