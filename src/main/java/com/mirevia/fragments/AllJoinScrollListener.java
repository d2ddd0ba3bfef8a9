/*
 * Pagination scroll listener for HistoryLotteryFragment's all-lotteries list. It reports
 * allJoinLoaded as its loading state and requests the next page, using the current item count as
 * the offset.
 */
package com.mirevia.fragments;

import android.support.v7.widget.LinearLayoutManager;

import com.mirevia.utils.RecyclerViewPagination;

/**
 * Loads the next page of the all lotteries list.
 */
class AllJoinScrollListener extends RecyclerViewPagination {

    private final HistoryLotteryFragment fragment;

    AllJoinScrollListener(HistoryLotteryFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public boolean isLoading() {
        return fragment.allJoinLoaded;
    }

    @Override
    public void loadMoreItems() {
        fragment.loadAllJoins(fragment.allJoinItems.size());
    }
}
