/*
 * Forwards a debounced click on an EarnFragment view to that fragment's cardLottery(); the base
 * class drops quick repeat taps.
 */
package com.mirevia.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of EarnFragment's view to cardLottery().
 */
class LotteryCardClickListener extends DebouncingOnClickListener {

    private final EarnFragment target;

    LotteryCardClickListener(EarnFragment_ViewBinding binding, EarnFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.cardLottery();
    }
}
