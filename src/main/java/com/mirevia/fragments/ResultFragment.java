/*
 * Shows match results in two lists, all results and the user's own, each in its own RecyclerView,
 * and switches between them with a segmented control. Each list is loaded page by page from the
 * API, with the "start" offset taken from its page counter. A response appends rows to the list
 * that backs the adapter and also to a public list with the same rows. Both lists share the
 * loading GIF, the load-more bar, the shimmer and the no-data label. The view must be bound before
 * setupRecyclers runs, and the callbacks return early once unbinding has set loadingView to null.
 */
package com.mirevia.fragments;

import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.adapters.ResultAdapter;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.models.Match;
import com.mirevia.utils.RecyclerViewPagination;
import com.mirevia.utils.SessionManager;
import com.mirevia.activities.ResultDetailsActivity;
import com.mirevia.listeners.MatchActionListener;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultFragment extends Fragment {

    /**
     * These view fields are filled by ResultFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    RecyclerView recyclerAllResult;
    GifImageView loadingView;
    SegmentedGroup segmenteHome;
    ShimmerLayout shimmer_view_container;
    RecyclerView recyclerMyResult;
    TextView lblNoData;

    ProgressBar progressLoadMore;
    /**
     * Two separate flags, so a pending request for one list does not block scrolling in the other.
     */
    boolean loadingAllFlag = false;
    boolean loadingMyFlag = false;

    /**
     * These public lists get the same pages as allResultItems and myResultItems and are cleared
     * with them; the toggle reads allResults to decide whether the all-results list needs a fresh
     * load.
     */
    public ArrayList<Match.MatchItem> allResults = new ArrayList<>();
    public ArrayList<Match.MatchItem> myResults = new ArrayList<>();

    private Unbinder unbinder;
    /**
     * Each list's pagination listener has its own page counter, and every request offset is the
     * page * 10. A fresh load sets its list's counter back to 0.
     */
    private int currentPage = 0;
    private int currentMyPage = 0;

    /**
     * These two lists are the ones handed to the adapters, so rows appear only after they are
     * changed here and notifyDataSetChanged is called.
     */
    ArrayList<Match.MatchItem> allResultItems = new ArrayList<>();
    ArrayList<Match.MatchItem> myResultItems = new ArrayList<>();

    /**
     * Gives each RecyclerView its adapter, layout manager and pagination listener. It must run
     * before the first load, because the callbacks call getAdapter() on these views.
     */
    private void setupRecyclers() {
        recyclerAllResult.setHasFixedSize(true);
        final ResultAdapter resultAdapter = new ResultAdapter(getActivity(), allResultItems, new MatchActionListener() {
            @Override
            public void onClick(Match.MatchItem matchItem) {
                // A tap opens the details screen and passes the tapped item under the key "data".
                startActivity(new Intent(getActivity(), ResultDetailsActivity.class).putExtra("data", matchItem));
            }
        });
        recyclerAllResult.setAdapter(resultAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerAllResult.setLayoutManager(linearLayoutManager);
        recyclerAllResult.setItemAnimator(new DefaultItemAnimator());
        // No more pages are requested while isLoading returns true. loadingAllFlag is true while a
        // page is on its way, and stays true when a page comes back empty, or with a non-zero err,
        // while rows are already shown.
        recyclerAllResult.addOnScrollListener(new RecyclerViewPagination(linearLayoutManager) {
            @Override
            public boolean isLoading() {
                return loadingAllFlag;
            }

            @Override
            public void loadMoreItems() {
                currentPage = currentPage + 1;
                // The counter is raised before the offset is worked out: from page 0 the next
                // request asks for start = 1 * 10 = 10, then 20.
                loadAllResults(currentPage * 10);
            }
        });


        recyclerMyResult.setHasFixedSize(true);
        final ResultAdapter myResultAdapter = new ResultAdapter(getActivity(), myResultItems, new MatchActionListener() {
            @Override
            public void onClick(Match.MatchItem matchItem) {
                startActivity(new Intent(getActivity(), ResultDetailsActivity.class).putExtra("data", matchItem));

            }
        });
        recyclerMyResult.setAdapter(myResultAdapter);
        final LinearLayoutManager myLayoutManager = new LinearLayoutManager(getActivity());
        recyclerMyResult.setLayoutManager(myLayoutManager);
        recyclerMyResult.setItemAnimator(new DefaultItemAnimator());
        // Same wiring as the all-results list, but with the my-results adapter, flag and counter.
        recyclerMyResult.addOnScrollListener(new RecyclerViewPagination(myLayoutManager) {
            @Override
            public boolean isLoading() {
                return loadingMyFlag;
            }

            @Override
            public void loadMoreItems() {
                currentMyPage = currentMyPage + 1;
                loadMyResults(currentMyPage * 10);
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view to null. The loadingView == null checks in the callbacks
        // look for this to skip answers that arrive after the view is gone.
        unbinder.unbind();
    }

    /**
     * Loads one page of the user's results. A size of 0 starts from scratch; any other size is the
     * offset of the next page. Calling it also makes the my-results list the visible one.
     */
    private void loadMyResults(int size) {
        recyclerAllResult.setVisibility(View.GONE);
        recyclerMyResult.setVisibility(View.VISIBLE);
        loadingMyFlag = true;
        // With offset 0 the counter and both lists are reset and the full-screen GIF is shown.
        // Later pages show only the small load-more bar.
        if (size == 0) {
            currentMyPage = 0;
            myResultItems.clear();
            myResults.clear();
            loadingView.setVisibility(View.VISIBLE);
        } else {
            progressLoadMore.setVisibility(View.VISIBLE);
        }
        if (lblNoData != null) {
            lblNoData.setVisibility(View.GONE);
        }
        if (shimmer_view_container != null) {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmerAnimation();
        }
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);

        HashMap<String, String> headers = new HashMap<String, String>();
        // The session token is sent in an "Authorizations" header. The same header is used by
        // every request in this package.
        headers.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());

        HashMap<String, String> data = new HashMap<String, String>();
        data.put("start", String.valueOf(size));
        // Only this request carries game_id, with the fixed value "10"; the all-results request
        // sends just "start".
        data.put("game_id", "10");

        apiService.getMyResults(headers, data)
                .enqueue(new Callback<Match>() {
                    @Override
                    public void onResponse(Call<Match> call, Response<Match> response) {
                        if (loadingView == null)
                            return; // the view is gone
                        // The flag is cleared and every loader hidden before the body is checked,
                        // so a non-successful HTTP response leaves the list idle and shows no
                        // message.
                        loadingMyFlag = false;
                        hideLoaders();
                        if (response.isSuccessful()) {
                            Match model = response.body();
                            // The API marks success with err "0" in the body. Any other value is
                            // handled like an empty page.
                            if (model.getErr().equals("0")) {
                                loadingMyFlag = false;
                                if (model.getData().size() > 0) {
                                    myResultItems.addAll(model.getData());
                                    myResults.addAll(model.getData());
                                    recyclerMyResult.getAdapter().notifyDataSetChanged();
                                    lblNoData.setVisibility(View.GONE);
                                } else {
                                    // An empty page shows the no-data label only when nothing is
                                    // listed yet. With rows already shown, the flag is set to true
                                    // so that no further pages are asked for.
                                    if (myResultItems.size()==0){
                                        lblNoData.setVisibility(View.VISIBLE);
                                    }else{
                                        loadingMyFlag = true; // Avoid triggering pagination again
                                    }

                                }
                            } else {
                                if (myResultItems.size()==0){
                                    lblNoData.setVisibility(View.VISIBLE);
                                }else{
                                    loadingMyFlag = true; // Avoid triggering pagination again
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Match> call, Throwable t) {
                        // On failure this list hides its loaders through hideLoaders and shows no
                        // toast, unlike the all-results failure path.
                        loadingMyFlag = false;
                        if (loadingView == null)
                            return; // the view is gone
                        hideLoaders();
                    }

                });

    }

    /**
     * Hides all four indicators, whichever list started the request, so an answer for either list
     * clears them. It needs bound views, which is why callers check loadingView first.
     */
    private void hideLoaders() {
        loadingView.setVisibility(View.GONE);
        progressLoadMore.setVisibility(View.GONE);
        shimmer_view_container.stopShimmerAnimation();
        shimmer_view_container.setVisibility(View.GONE);
    }

    /**
     * Mirrors loadMyResults for the all-results list, with the same reset rule for offset 0 but no
     * game_id field.
     */
    private void loadAllResults(int size) {
        recyclerAllResult.setVisibility(View.VISIBLE);
        recyclerMyResult.setVisibility(View.GONE);
        loadingAllFlag = true;
        if (size == 0) {
            currentPage = 0;
            allResultItems.clear();
            allResults.clear();
            loadingView.setVisibility(View.VISIBLE);
        } else {
            progressLoadMore.setVisibility(View.VISIBLE);
        }
        if (lblNoData != null) {
            lblNoData.setVisibility(View.GONE);
        }
        if (shimmer_view_container != null) {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmerAnimation();
        }
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());

        HashMap<String, String> data = new HashMap<String, String>();
        data.put("start", String.valueOf(size));

        apiService.getAllResults(headers, data)
                .enqueue(new Callback<Match>() {
                    @Override
                    public void onResponse(Call<Match> call, Response<Match> response) {
                        if (loadingView == null)
                            return; // the view is gone
                        loadingAllFlag = false;
                        hideLoaders();
                        if (response.isSuccessful()) {
                            Match model = response.body();
                            if (model.getErr().equals("0")) {
                                loadingAllFlag = false;
                                if (model.getData().size() > 0) {
                                    // Both lists get the page, so allResults stays non-empty and
                                    // the toggle only swaps visibility from then on.
                                    allResults.addAll(model.getData());
                                    allResultItems.addAll(model.getData());
                                    recyclerAllResult.getAdapter().notifyDataSetChanged();
                                    lblNoData.setVisibility(View.GONE);

                                } else {
                                    if (allResultItems.size()==0){
                                        lblNoData.setVisibility(View.VISIBLE);
                                    }else{
                                        loadingAllFlag = true; // Avoid triggering pagination again
                                    }

                                }
                            } else {
                                if (allResultItems.size()==0){
                                    lblNoData.setVisibility(View.VISIBLE);
                                }else{
                                    loadingAllFlag = true; // Avoid triggering pagination again
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Match> call, Throwable t) {
                        loadingAllFlag = false;
                        if (loadingView == null)
                            return; // the view is gone
                        // This failure path hides only the GIF and the load-more bar and then
                        // shows a toast; the shimmer was already hidden when the request started.
                        loadingView.setVisibility(View.GONE);
                        progressLoadMore.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Builds the fragment through Fragment.instantiate with no arguments bundle.
     */
    public static Fragment newInstance(Context context) {
        return Fragment.instantiate(context, ResultFragment.class.getName());

    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_result, container, false);
        // Binding must come before setupRecyclers, because that method and the first load use the
        // bound views.
        unbinder = ButterKnife.bind(this, v);
        setupRecyclers();
        loadAllResults(0);
        segmenteHome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group,  int checkedId) {
                switch (checkedId) {
                    case R.id.btnAll:

                        // Switching tabs reloads a list from offset 0 only while it holds no rows,
                        // and that includes after an earlier load came back empty. Otherwise the
                        // saved rows are shown again without a request.
                        if (allResults.size() == 0) {
                            loadAllResults(0);
                        } else {
                            recyclerAllResult.setVisibility(View.VISIBLE);
                            recyclerMyResult.setVisibility(View.GONE);
                            lblNoData.setVisibility(View.GONE);
                        }

                        break;
                    case R.id.btnMy:
                        if (myResultItems.size()==0){
                            loadMyResults(0);
                        }else{
                            recyclerAllResult.setVisibility(View.GONE);
                            recyclerMyResult.setVisibility(View.VISIBLE);
                            lblNoData.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
        return v;
    }



}
