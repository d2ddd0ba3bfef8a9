/*
 * Reacts to the two history tabs on a HistoryLotteryFragment. If the chosen tab's list is empty,
 * its first load starts from offset 0; otherwise the matching recycler is shown and the other
 * hidden.
 */
package com.mirevia.fragments;

import android.view.View;
import android.widget.RadioGroup;

import com.area.gamerz.R;

/**
 * Switches between all drawn lotteries and the user's own, loading a list the first time.
 */
class HistoryTabChangeListener implements RadioGroup.OnCheckedChangeListener {

    private final HistoryLotteryFragment fragment;

    HistoryTabChangeListener(HistoryLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.btnAll) {
            // An empty list is taken as never loaded, and no visibility is changed on this path.
            if (fragment.allJoinItems.isEmpty()) {
                fragment.loadAllJoins(0);
            } else {
                fragment.recyclerAllJoin.setVisibility(View.VISIBLE);
                fragment.recyclerMyJoin.setVisibility(View.GONE);
            }
        } else if (checkedId == R.id.btnMy) {
            if (fragment.myJoinItems.isEmpty()) {
                fragment.loadMyJoins(0);
            } else {
                fragment.recyclerMyJoin.setVisibility(View.VISIBLE);
                fragment.recyclerAllJoin.setVisibility(View.GONE);
            }
        }
    }
}
