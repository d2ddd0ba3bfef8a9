/*
 * Lists the user's past transactions from a single request with no paging. onCreateView binds the
 * views, and initRecyclerView attaches an adapter over arrFilteredList before calling
 * initTransactionWebservice. That method empties both lists, shows the shimmer placeholder and
 * sends a request carrying the stored token. On success the data is copied into arrFilteredList
 * and the adapter is refreshed; a zero success flag on the first load shows the no-data view
 * instead. A network failure shows the home screen's no-connection prompt, whose retry runs the
 * whole load again.
 */
package com.obrevio.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obrevio.adapters.TransactionHistoryAdapter;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.model.TransactionHistoryResponse;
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

public class TransactionHistoryFragment extends Fragment {

    @BindView(R.id.shimmer_view_container)
    ShimmerLayout shimmer_view_container;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.viewNoData)
    ConstraintLayout viewNoData;
    /**
     * arrList holds the latest response; arrFilteredList is the list object given to the adapter,
     * so it is cleared and refilled, never reassigned.
     */
    public ArrayList<TransactionHistoryResponse.Datum> arrList = new ArrayList<>();
    private Unbinder unbinder;

    private int wallet = 0;
    private ArrayList<TransactionHistoryResponse.Datum> arrFilteredList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_transaction_history, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);

        initRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so the callbacks below check each one before use.
        unbinder.unbind();
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        TransactionHistoryAdapter tranAdapter = new TransactionHistoryAdapter(getActivity(), arrFilteredList);
        recyclerView.setAdapter(tranAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Called with 0, so the no-data view can appear if the server reports nothing.
        initTransactionWebservice(0);
    }

    private void initTransactionWebservice(int start) {
        // Each load starts from empty, so the response below is appended without duplicating
        // earlier rows. For example, a retry after 8 rows that again returns 8 rows leaves 8, not
        // 16.
        arrFilteredList.clear();
        arrList.clear();

        // The null check covers a retry arriving after the view is destroyed; the request is still
        // sent in that case.
        if (shimmer_view_container != null) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmerAnimation();
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());

        // Only the Authorization entry is sent; start stays local and only decides whether the
        // no-data view is shown.
        Call<TransactionHistoryResponse> call = apiInterface.getTransactionList(params);
        call.enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                if (shimmer_view_container != null) {
                    shimmer_view_container.setVisibility(View.GONE);
                    shimmer_view_container.stopShimmerAnimation();
                }
                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {
                    TransactionHistoryResponse result = response.body();
                    if (result.getSuccess() != 0) {
                        // Hidden on success so that an earlier empty state does not stay over
                        // fresh rows.
                        if (viewNoData != null){
                            viewNoData.setVisibility(View.GONE);
                        }
                        arrList.addAll(result.getData());
                        if (recyclerView != null) {
                            arrFilteredList.clear();
                            for (int i = 0; i < arrList.size(); i++) {
                                arrFilteredList.add(arrList.get(i));
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    } else if (start == 0) {
                        if (viewNoData != null){
                            viewNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable t) {
                try {
                    HomeActivity.getInstance().noInternetConnection(
                            new InternetConnectionListener() {
                                @Override
                                public void onRetry() {
                                    // The retry reruns the full load, including the clear at its
                                    // start.
                                    initTransactionWebservice(0);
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
