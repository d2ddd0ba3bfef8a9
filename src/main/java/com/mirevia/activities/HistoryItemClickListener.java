/*
 * Opens LotteryDetailsActivity for a lottery picked from the history list. detailsIntent packs the
 * lottery's fields into the extras that screen reads. navigateToDetails fills the intent from a
 * HistoryResponse.HistoryItem and starts it from the stored context.
 */
package com.mirevia.activities;

import android.content.Context;
import android.content.Intent;

import com.mirevia.listeners.HistoryLotteryListener;
import com.mirevia.models.HistoryResponse;

/**
 * Opens a drawn lottery's details.
 */
public class HistoryItemClickListener implements HistoryLotteryListener {

    private final Context context;

    public HistoryItemClickListener(Context context) {
        this.context = context;
    }

    /** The details screen of a lottery, with the extras it reads. */
    public static Intent detailsIntent(Context context, int lotteryId, String title, String description, int winPrice,
                                       String entryFee, int join, int totalJoin, int limit, String winner, String path) {
        // entryFee arrives as a string and is parsed to an int, so a value that is not a whole
        // number throws NumberFormatException and nothing opens. A null winner or path is sent as
        // "".
        return new Intent(context, LotteryDetailsActivity.class)
                .putExtra("lottery_id", lotteryId)
                .putExtra("title", title)
                .putExtra("description", description)
                .putExtra("winprice", winPrice)
                .putExtra("entryfee", Integer.parseInt(entryFee))
                .putExtra("join", join)
                .putExtra("totaljoin", totalJoin)
                .putExtra("limit", limit)
                .putExtra("winner", winner == null ? "" : winner)
                .putExtra("path", path == null ? "" : path);
    }

    @Override
    public void navigateToDetails(HistoryResponse.HistoryItem item) {
        // The joined status goes in as join and the join count as totaljoin.
        context.startActivity(detailsIntent(context, item.getLotteryId(), item.getTitle(), item.getDescription(),
                item.getWinPrice(), item.getEntryFee(), item.getJoinedStatus(), item.getJoinCount(),
                item.getMaxJoin(), item.getWinner(), item.getPath()));
    }
}
