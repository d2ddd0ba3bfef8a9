/*
 * Listener for HistoryLotteryFragment that opens a lottery's details screen for a tapped history
 * item. It reads the item's id, title, description, prize, fee, joined status, join count,
 * maximum, winner and path. These are passed in that order to
 * HistoryItemClickListener.detailsIntent, and the result is started from the fragment's activity.
 */
package com.mirevia.fragments;

import android.content.Context;

import com.mirevia.activities.HistoryItemClickListener;
import com.mirevia.listeners.HistoryLotteryListener;
import com.mirevia.models.HistoryResponse;

/**
 * Opens a drawn lottery's details from a lotteries list.
 */
class AllJoinClickListener implements HistoryLotteryListener {

    private final HistoryLotteryFragment fragment;

    AllJoinClickListener(HistoryLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void navigateToDetails(HistoryResponse.HistoryItem item) {
        Context context = fragment.getActivity();
        context.startActivity(HistoryItemClickListener.detailsIntent(context, item.getLotteryId(), item.getTitle(),
                item.getDescription(), item.getWinPrice(), item.getEntryFee(), item.getJoinedStatus(),
                item.getJoinCount(), item.getMaxJoin(), item.getWinner(), item.getPath()));
    }
}
