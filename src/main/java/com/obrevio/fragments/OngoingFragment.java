/*
 * Lists the user's ongoing matches, showing a shimmer placeholder while loading and an empty-state
 * view when the server reports no success. onCreateView binds the views, attaches an adapter over
 * arrFilteredList and requests the list with the stored token. Accepted responses refill arrList
 * and then arrFilteredList before the adapter redraws. Tapping an item opens a details screen with
 * its fields as extras, and the watch action opens a fixed channel link. A failed request hands a
 * retry callback to HomeActivity's no-connection prompt, and that retry does nothing once the view
 * is unbound.
 */
package com.obrevio.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrevio.R;
import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.PlayDetailsActivity;
import com.obrevio.adapters.OngoingAdapter;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.interfaces.OnGoingListener;
import com.obrevio.model.OngoingResponse;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OngoingFragment extends Fragment {

    /**
     * Shown only when an accepted response has success 0, and hidden again by a successful one.
     */
    @BindView(R.id.viewNoData)
    ConstraintLayout viewNoData;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Loading placeholder; it is started before each request and stopped when a response arrives.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerLayout shimmer_view_container;

    private Unbinder unbinder;
    /**
     * Each accepted response replaces the items here with the matches it carries.
     */
    public ArrayList<OngoingResponse.Datum> arrList = new ArrayList<>();
    private int wallet = 0;

    /**
     * The same list object is given to the adapter, and it is refilled in place so the adapter
     * sees the new items after notifyDataSetChanged.
     */
    private ArrayList<OngoingResponse.Datum> arrFilteredList = new ArrayList<>();

    /**
     * Fragment.instantiate builds the fragment from its class name through the no-argument
     * constructor, with no arguments bundle.
     */
    public static Fragment newInstance(Context context) {
        return Fragment.instantiate(context, OngoingFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ongoing, container, false);
        // Binding has to happen before initRecyclerView, which uses recyclerView and
        // shimmer_view_container.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind the views
        unbinder.unbind();
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // The adapter is created over arrFilteredList before the first request, so the response
        // can notify it.
        OngoingAdapter adapter = new OngoingAdapter(getActivity(), arrFilteredList, new OnGoingListener() {
            @Override
            public void onSelect(OngoingResponse.Datum selectedItem) {
                // winprice, perkill and entryfee are stored as strings here, while join,
                // totaljoin, limit and gameid are ints, so a reader must use getString or getInt
                // to match each key.
                Intent i = new Intent(getActivity(), PlayDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", selectedItem.getTitle());
                bundle.putString("date", selectedItem.getDate());
                bundle.putString("time", selectedItem.getTime());
                bundle.putString("tc", selectedItem.getTc());
                bundle.putString("type", selectedItem.getType());
                bundle.putString("version", selectedItem.getVersion());
                bundle.putString("map", selectedItem.getMap());
                bundle.putString("winprice", selectedItem.getWinPrice());
                bundle.putString("perkill", selectedItem.getPerKillPrice());
                bundle.putString("entryfee", selectedItem.getEntryFees());
                bundle.putInt("join", selectedItem.getJoin());
                bundle.putInt("totaljoin", selectedItem.getTotalJoin());
                bundle.putInt("limit", selectedItem.getLimit());
                bundle.putInt("gameid", selectedItem.getGameId());
                bundle.putString("path", selectedItem.getPath());
                i.putExtras(bundle);
                startActivity(i);
            }

            @Override
            public void onWatch(String url) {
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // intent; the catch then starts webIntent instead.
                try {
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    startActivity(webIntent);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        initOngoingWebservice(0);


    }

    /**
     * Sends one authorized request for the ongoing list; only onResponse stops the placeholder,
     * since onFailure leaves it running behind the prompt.
     */
    private void initOngoingWebservice(final int index) {
        if (shimmer_view_container == null)
            return; // the view is gone, e.g. a retry tapped after leaving this tab
        shimmer_view_container.setVisibility(View.VISIBLE);
        shimmer_view_container.startShimmerAnimation();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());
        Call<OngoingResponse> call = apiService.getOngoingList(headers);
        call.enqueue(new Callback<OngoingResponse>() {

            @Override
            public void onResponse(Call<OngoingResponse> call, Response<OngoingResponse> response) {
                // The null check is needed because the response can arrive after onDestroyView has
                // unbound the views.
                if (shimmer_view_container != null) {
                    shimmer_view_container.stopShimmerAnimation();
                    shimmer_view_container.setVisibility(View.GONE);
                }
                // When handleResponse returns false, the empty-state view and both lists are left
                // as they were.
                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {
                    final OngoingResponse resObj = response.body();
                    // A success of 0 takes the else branch: it shows the empty state and keeps the
                    // previous items.
                    if (resObj.getSuccess() != 0) {
                        if (viewNoData != null)
                            viewNoData.setVisibility(View.GONE);
                        // Clearing before adding keeps a retry from duplicating items: a second
                        // load of 3 matches leaves 3, not 6.
                        arrList.clear();
                        arrList.addAll(resObj.getData());
                        // arrList is updated even without a view, but arrFilteredList and the
                        // redraw are updated only while the view is bound.
                        if (recyclerView != null) {
                            arrFilteredList.clear();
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
            public void onFailure(Call<OngoingResponse> call, Throwable t) { //Error
                // Showing the prompt needs HomeActivity's instance and a non-null activity; any
                // exception from that is caught and ignored, so nothing is shown.
                try {
                    HomeActivity.getInstance().noInternetConnection(new InternetConnectionListener() {
                        @Override
                        public void onRetry() {
                            // This path goes through the guard at the top of
                            // initOngoingWebservice, so a retry after the view is destroyed
                            // returns at once.
                            initOngoingWebservice(0);
                        }
                    }, getActivity().findViewById(android.R.id.content));


                } catch (Exception e) { }
            }
        });
    }


}
