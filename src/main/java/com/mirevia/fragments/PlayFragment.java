package com.mirevia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.l;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ga;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.adapters.PlayAdapter;
import com.mirevia.api.ApiClient;
import com.mirevia.api.ApiService;
import com.mirevia.models.play.MatchDetails;
import com.mirevia.utils.SessionManager;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Lists matches and shows a scrolling marquee. The match list is reloaded from page 0 each time
 * P() runs.
 */
public class PlayFragment extends l {
    int totalPages = 0;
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
     * Runs right after binding in a(...). Unlike OngoingFragment, it starts no load; loading is
     * left to P().
     */
    private void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        PlayAdapter playAdapter = new PlayAdapter(e(), adapterItems, new PlayItemListener(this));
        recyclerView.setAdapter(playAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(e());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new ga());
    }

    public PlayFragment() {
    }

    @Override
    public void M() {
        super.M();
        unbinder.unbind();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupRecycler();
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // A marquee TextView scrolls only while selected. Without this, the text stays still.
        lblMarquee.setSelected(true);
        loadMarquee();
    }
    private void loadMarquee() {
        ApiService apiService = ApiClient.getClient(k()).a(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(e()).getToken());
        apiService.getMarquee(headers).a(new MarqueeCallback(this));
    }

    private void fetchStatus() {
        ApiService apiService = ApiClient.getClient(e()).a(ApiService.class);
        apiService.getStatus().a(new StatusCallback(this));
    }

    @Override
    public void P() {
        super.P();
        // Each run restarts at page 0, which clears the items shown so far.
        loadPlays(0);
    }

    static public l newInstance(Context context) {
        return l.a(context, PlayFragment.class.getName());
    }

    /**
     * The token comes from the context argument, while the client is built from k().
     */
    public void loadProfileData(final Context context) {
        ApiService apiService = ApiClient.getClient(k()).a(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(context).getToken());
        apiService.getProfileData(headers).a(new ProfileDataCallback(this));
    }

    private void loadPlays(final int page) {
        // Status is fetched on every load, even when no token is found below and the matches
        // request is skipped.
        fetchStatus();
        // Only a first-page load clears both lists and shows the loaders; other pages keep the
        // current items.
        if (page == 0) {
            items.clear();
            adapterItems.clear();
            loadingView.setVisibility(View.VISIBLE);
            if (shimmer_view_container != null) {
                shimmer_view_container.setVisibility(View.VISIBLE);
                shimmer_view_container.a();
            }
        }
        if (viewNoData != null)
            viewNoData.setVisibility(View.GONE);

        // Any exception from the session lookup counts as a missing token, and nothing is
        // requested.
        String auth = null;
        try {
            auth = SessionManager.getInstance(e()).getToken();
        } catch (Exception ex) {
        }
        if (auth == null) return;
        ApiService apiService = ApiClient.getClient(k()).a(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", auth);
        // The page is passed to the callback; this method uses it nowhere else.
        apiService.getMatches(headers).a(new PlayMatchesCallback(this, page));
    }
}
