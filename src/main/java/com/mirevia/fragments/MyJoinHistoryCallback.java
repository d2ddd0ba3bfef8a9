/*
 * Applies one page of the user's own history to HistoryLotteryFragment. It appends rows to
 * myJoinItems and myJoinHistory, hides both loaders and sets myJoinLoaded, which
 * MyJoinScrollListener reports as its loading state.
 */
package com.mirevia.fragments;

import android.view.View;

import com.mirevia.models.HistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a page of the my lotteries list; an empty page ends the paging.
 */
class MyJoinHistoryCallback implements Callback<HistoryResponse> {

    private final HistoryLotteryFragment fragment;
    private final int offset;

    MyJoinHistoryCallback(HistoryLotteryFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
        // recyclerAllJoin stands in for whether the fragment's views still exist.
        if (fragment.recyclerAllJoin == null) {
            return;
        }
        fragment.loadingView.setVisibility(View.GONE);
        fragment.progressLoadMore.setVisibility(View.GONE);
        HistoryResponse body = response.body();
        boolean rows = body != null && "0".equals(body.err) && !body.data.isEmpty();
        // True only when this page had no rows but earlier pages did. With 20 items held, an empty
        // page gives true; an empty first page gives false.
        fragment.myJoinLoaded = !rows && !fragment.myJoinItems.isEmpty();
        if (rows) {
            fragment.myJoinItems.addAll(body.data);
            fragment.myJoinHistory.addAll(body.data);
            fragment.recyclerMyJoin.getAdapter().notifyDataSetChanged();
            fragment.lblNoData.setVisibility(View.GONE);
        } else if (fragment.myJoinItems.isEmpty()) {
            // The no-data label shows only when nothing has ever loaded; an empty later page keeps
            // the shown rows.
            fragment.lblNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<HistoryResponse> call, Throwable t) {
        if (fragment.recyclerAllJoin != null) {
            fragment.loadingView.setVisibility(View.GONE);
            fragment.progressLoadMore.setVisibility(View.GONE);
        }
    }
}
