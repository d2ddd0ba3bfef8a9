/*
 * Click listener for a result card that passes the row's MatchItem to the onClick method of the
 * ResultAdapter's matchActionListener.
 */
package com.mirevia.adapters;

import android.view.View;

import com.mirevia.models.Match;

/**
 * A tap on a result card.
 */
class ResultCardClickListener implements View.OnClickListener {

    private final ResultAdapter adapter;
    private final Match.MatchItem item;

    ResultCardClickListener(ResultAdapter adapter, Match.MatchItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.matchActionListener.onClick(item);
    }
}
