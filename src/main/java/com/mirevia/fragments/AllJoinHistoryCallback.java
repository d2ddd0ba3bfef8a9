/*
 * Retrofit callback for one page of HistoryLotteryFragment's all-lotteries list. It hides the
 * loading views, appends a non-empty page to both allJoinItems and allJoinHistory and redraws the
 * list. It also sets allJoinLoaded, which the scroll listener reads before asking for more pages.
 */
package com.mirevia.fragments;

import android.view.View;

import com.mirevia.models.HistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a page of the all lotteries list; an empty page ends the paging.
 */
class AllJoinHistoryCallback implements Callback<HistoryResponse> {

    private final HistoryLotteryFragment fragment;
    private final int offset;

    AllJoinHistoryCallback(HistoryLotteryFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
        // A null recycler is treated as the fragment's views being gone, so nothing else is
        // touched.
        if (fragment.recyclerAllJoin == null) {
            return;
        }
        fragment.loadingView.setVisibility(View.GONE);
        fragment.progressLoadMore.setVisibility(View.GONE);
        HistoryResponse body = response.body();
        boolean rows = body != null && "0".equals(body.err) && !body.data.isEmpty();
        // allJoinLoaded becomes true only when this page had no rows and earlier pages did. An
        // empty second page ends paging, while an empty first page leaves it false and shows the
        // no-data label.
        fragment.allJoinLoaded = !rows && !fragment.allJoinItems.isEmpty();
        if (rows) {
            fragment.allJoinItems.addAll(body.data);
            fragment.allJoinHistory.addAll(body.data);
            fragment.recyclerAllJoin.getAdapter().notifyDataSetChanged();
            fragment.lblNoData.setVisibility(View.GONE);
        } else if (fragment.allJoinItems.isEmpty()) {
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
