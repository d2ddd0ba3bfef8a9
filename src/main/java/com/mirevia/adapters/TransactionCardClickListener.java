/*
 * Click listener for a transaction card whose constructor and onClick do nothing.
 */
package com.mirevia.adapters;

import android.view.View;

/**
 * A tap on a transaction; the card has no further view.
 */
class TransactionCardClickListener implements View.OnClickListener {

    TransactionCardClickListener(TransactionHistoryAdapter adapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
