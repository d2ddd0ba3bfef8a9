/*
 * Click listener for an ongoing match card that hands the row's OngoingItem to the onSelect method
 * of the adapter's listener when the card is tapped.
 */
package com.mirevia.adapters;

import android.view.View;

import com.mirevia.models.OngoingData;

/**
 * A tap on a running match's card.
 */
class OngoingCardClickListener implements View.OnClickListener {

    private final OngoingAdapter adapter;
    private final OngoingData.OngoingItem item;

    OngoingCardClickListener(OngoingAdapter adapter, OngoingData.OngoingItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onSelect(item);
    }
}
