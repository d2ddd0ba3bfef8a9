/*
 * Shows the user's transaction history as a paged list. setupRecyclerView connects the adapter and
 * a scroll listener and starts the first load; each later page comes from the scroll listener with
 * an offset of page * 20. Answers with err "0" and a non-empty page are appended to the adapter's
 * list and to a public list with the same rows. A failure rolls back the page counter for later
 * pages and shows a toast.
 */
package com.mirevia.fragments;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.adapters.TransactionHistoryAdapter;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.models.Transaction;
import com.mirevia.utils.RecyclerViewPagination;
import com.mirevia.utils.SessionManager;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionHistoryFragment extends Fragment {
    RecyclerView recyclerView;
    ConstraintLayout viewNoData;
    ShimmerLayout shimmer_view_container;
    GifImageView loadingView;
    public ArrayList<Transaction.TransactionItem> transactions = new ArrayList<>();
    private Unbinder unbinder;
    private int currentPage = 0;  // To keep track of the current page
    ArrayList<Transaction.TransactionItem> transactionItems = new ArrayList<>(); // Items shown in the list
    ProgressBar progressLoadMore;

    /**
     * A size of 0 is a fresh load: the counter and both lists are reset, and the shimmer and GIF
     * are shown. Any other size shows only the load-more bar.
     */
    private void loadTransactions(int size) {
        if (size == 0) {
            currentPage = 0;
            transactionItems.clear();
            transactions.clear();
            if (shimmer_view_container != null) {
                shimmer_view_container.setVisibility(View.VISIBLE);
                shimmer_view_container.startShimmerAnimation();
            }
            loadingView.setVisibility(View.VISIBLE);


        } else {
            progressLoadMore.setVisibility(View.VISIBLE);
        }
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);

        HashMap<String, String> headers = new HashMap<String, String>();
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("start", String.valueOf(size));

        // The session token goes in the same "Authorizations" header as the other screens use.
        headers.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());

        apiService.getTransactionHistory(headers, data)
                .enqueue(new Callback<Transaction>() {
                    @Override
                    public void onResponse(Call<Transaction> call, Response<Transaction> response) {
                        if (loadingView == null)
                            return; // the view is gone
                        // Loaders are hidden on every answer that arrives while the view is bound,
                        // whether it succeeded or not.
                        hideLoaders();
                        if (response.isSuccessful()) {
                            Transaction model = response.body();
                            // An err other than "0", an empty page or a non-successful HTTP status
                            // adds nothing and shows no message.
                            if (model.getErr().equals("0")) {
                                if (model.getData().size() > 0) {
                                    transactionItems.addAll(model.getData());
                                    transactions.addAll(model.getData());
                                    recyclerView.getAdapter().notifyDataSetChanged();

                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Transaction> call, Throwable t) {
                        if (size > 0)
                            currentPage = currentPage - 1; // the next scroll asks for this page again
                        if (loadingView == null)
                            return; // the view is gone
                        hideLoaders();
                        Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Needs all four views bound; both callbacks check loadingView before calling it.
     */
    private void hideLoaders() {
        loadingView.setVisibility(View.GONE);
        progressLoadMore.setVisibility(View.GONE);
        shimmer_view_container.stopShimmerAnimation();
        shimmer_view_container.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        final TransactionHistoryAdapter transactionHistoryAdapter = new TransactionHistoryAdapter(getActivity(), transactionItems);
        recyclerView.setAdapter(transactionHistoryAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // isLoading always answers false here, so the listener is never told that a request is
        // pending.
        recyclerView.addOnScrollListener(new RecyclerViewPagination(linearLayoutManager) {
            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public void loadMoreItems() {

                currentPage = currentPage + 1;
                // The counter goes up before the offset is worked out: from page 2 the request
                // asks for start = 3 * 20 = 60.
                loadTransactions(currentPage * 20);

            }
        });

        // The first load starts here. onCreateView binds the views before calling this method, so
        // they are set by the time the load runs.
        loadTransactions(0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the callbacks look for through loadingView.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        unbinder = ButterKnife.bind(this, v);
        setupRecyclerView();

        return v;
    }
}
