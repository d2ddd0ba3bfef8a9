/*
 * Applies the server's lottery list to a CurrentLotteryFragment, writing straight into its lists
 * and views. Rows are appended to allLotteries, then myLotteries is rebuilt as a full copy before
 * the adapter is told to redraw. A failed request calls loadLotteries again with the offset this
 * callback was created for.
 */
package com.mirevia.fragments;

import android.view.View;

import com.mirevia.models.LotteryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the lotteries open for joining.
 */
class CurrentLotteriesCallback implements Callback<LotteryResponse> {

    private final CurrentLotteryFragment fragment;
    private final int offset;

    CurrentLotteriesCallback(CurrentLotteryFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public void onResponse(Call<LotteryResponse> call, Response<LotteryResponse> response) {
        // A null recyclerView means the fragment's views are gone, so nothing is touched.
        if (fragment.recyclerView == null) {
            return;
        }
        LotteryResponse body = response.body();
        if (body != null && "0".equals(body.err) && !body.data.isEmpty()) {
            fragment.allLotteries.addAll(body.data);
            fragment.myLotteries.clear();
            fragment.myLotteries.addAll(fragment.allLotteries);
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            fragment.viewNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<LotteryResponse> call, Throwable t) {
        if (fragment.recyclerView != null) {
            fragment.loadLotteries(offset);
        }
    }
}
