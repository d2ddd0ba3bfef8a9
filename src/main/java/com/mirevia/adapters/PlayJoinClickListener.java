/*
 * Click listener for a match's join button that hands the row's MatchDetails to the onJoin method
 * of the PlayAdapter's listener, separate from the card's details path.
 */
package com.mirevia.adapters;

import android.view.View;

import com.mirevia.models.MatchData;

/**
 * A tap on a match's join button.
 */
class PlayJoinClickListener implements View.OnClickListener {

    private final PlayAdapter adapter;
    private final MatchData.MatchDetails item;

    PlayJoinClickListener(PlayAdapter adapter, MatchData.MatchDetails item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onJoin(item);
    }
}
