/*
 * Shows a scrolling list of result entries fetched from the server. onCreateView binds the views,
 * and initRecyclerView attaches an adapter over arrFilteredList and then requests page 0. The
 * Retrofit callback merges the response into arrList, copies it into arrFilteredList and tells the
 * adapter to redraw. Tapping an entry opens a details screen with that entry as a serialized
 * extra, and the watch action opens a video in an app or else a browser. A network failure shows
 * the home screen's no-connection prompt, whose retry starts over from page 0.
 */
package com.obrevio.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obrevio.activities.ResultDetailsActivity;
import com.obrevio.adapters.ResultAdapter;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.interfaces.ResultItemClickListener;
import com.obrevio.model.ResultListResponse;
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

public class ResultFragment extends Fragment {

    @BindView(R.id.shimmer_view_container)
    ShimmerLayout shimmer_view_container;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * arrList accumulates the pages received; arrFilteredList is the list object handed to the
     * adapter, rebuilt from arrList after each successful response.
     */
    public ArrayList<ResultListResponse.Datum> arrList = new ArrayList<>();
    private Unbinder unbinder;
    private int wallet = 0;
    private ArrayList<ResultListResponse.Datum> arrFilteredList = new ArrayList<>();

    /**
     * Fragment.instantiate creates the fragment through its public no-argument constructor, so
     * this class must keep one.
     */
    public static Fragment newInstance(Context context) {
        return instantiate(context, ResultFragment.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_result, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);

        initRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind() the @BindView fields are null, which is why the asynchronous callbacks
        // below test the views for null before touching them.
        unbinder.unbind();
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        ResultAdapter adapter = new ResultAdapter(getActivity(), arrFilteredList, new ResultItemClickListener() {
            @Override
            public void onSelect(ResultListResponse.Datum datum) {
                Intent intent = new Intent(getActivity(), ResultDetailsActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable requires ResultListResponse.Datum to be Serializable, and the
                // receiving screen must read it under the same "data" key.
                bundle.putSerializable("data", datum);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onWatch(String link) {
                // The same id is tried first with the vnd.youtube scheme for an installed app; if
                // no activity handles it, startActivity throws ActivityNotFoundException and the
                // YouTube watch URL with that id is opened instead.
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + link));
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + link));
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
        // The first request is issued as soon as the adapter exists, so the empty list is on
        // screen while the shimmer placeholder runs.
        initResultWebservice(0);
    }

    private void initResultWebservice(int start) {
        if (shimmer_view_container == null)
            return; // the view is gone, e.g. a retry tapped after leaving this tab
        shimmer_view_container.setVisibility(View.VISIBLE);
        shimmer_view_container.startShimmerAnimation();
        // A new service proxy is built for each request. The stored token travels in the params
        // map under "Authorization", and the page offset travels as the "start" field.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());
        HashMap<String, String> data = new HashMap<>();
        data.put("start", String.valueOf(start));

        Call<ResultListResponse> call = apiInterface.getResultList(params, data);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure back on the main thread, possibly after the view is destroyed.
        call.enqueue(new Callback<ResultListResponse>() {
            @Override
            public void onResponse(Call<ResultListResponse> call, Response<ResultListResponse> response) {
                if (shimmer_view_container != null) {
                    shimmer_view_container.stopShimmerAnimation();
                    shimmer_view_container.setVisibility(View.GONE);
                }
                // The body is read only when handleResponse returns true; a getSuccess() of 0
                // leaves both lists untouched.
                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {
                    ResultListResponse result = response.body();
                    if (result.getSuccess() != 0) {
                        // The first page replaces what arrList held; a later page is appended.
                        if (start == 0)
                            arrList.clear();
                        arrList.addAll(result.getData());
                        // If the view is gone, the page is still stored in arrList, but
                        // arrFilteredList and the adapter are left as they were.
                        if (recyclerView != null) {
                            arrFilteredList.clear();
                            // Copying element by element keeps the list object the adapter was
                            // given. For example, after 10 rows from page 0 and 5 from a later
                            // non-zero start, arrFilteredList holds all 15 in order.
                            for (int i = 0; i < arrList.size(); i++) {
                                arrFilteredList.add(arrList.get(i));
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    } else if (start == 0) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultListResponse> call, Throwable t) {
                try {
                    // Any exception from this block, such as a null activity after the fragment is
                    // detached, is caught and ignored, so no prompt appears in that case.
                    HomeActivity.getInstance().noInternetConnection(
                            new InternetConnectionListener() {
                                @Override
                                public void onRetry() {
                                    // Each call in this file passes 0, so a retry replaces arrList
                                    // rather than appending to it.
                                    initResultWebservice(0);
                                }
                            },
                            getActivity().findViewById(android.R.id.content)
                    );
                } catch (Exception e) {
                }

            }
        });
    }
}
