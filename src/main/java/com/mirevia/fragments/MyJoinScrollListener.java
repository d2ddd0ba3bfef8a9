/*
 * Pages HistoryLotteryFragment's my lotteries list by asking it for rows after those already held.
 */
package com.mirevia.fragments;

import android.support.v7.widget.LinearLayoutManager;

import com.mirevia.utils.RecyclerViewPagination;

/**
 * Loads the next page of the my lotteries list.
 */
class MyJoinScrollListener extends RecyclerViewPagination {

    private final HistoryLotteryFragment fragment;

    MyJoinScrollListener(HistoryLotteryFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public boolean isLoading() {
        return fragment.myJoinLoaded;
    }

    @Override
    public void loadMoreItems() {
        // The offset is the count already held, so with 20 rows the next request starts at 20.
        fragment.loadMyJoins(fragment.myJoinItems.size());
    }
}
