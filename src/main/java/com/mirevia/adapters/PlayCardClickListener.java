/*
 * Click listener for a match card that hands the row's MatchDetails to the onDetails method of the
 * PlayAdapter's listener.
 */
package com.mirevia.adapters;

import android.view.View;

import com.mirevia.models.MatchData;

/**
 * A tap on a match card.
 */
class PlayCardClickListener implements View.OnClickListener {

    private final PlayAdapter adapter;
    private final MatchData.MatchDetails item;

    PlayCardClickListener(PlayAdapter adapter, MatchData.MatchDetails item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onDetails(item);
    }
}
