/*
 * Forwards a debounced click on an EarnFragment view to that fragment's onEarn(); quick repeat
 * taps are dropped by the base class.
 */
package com.mirevia.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of EarnFragment's view to onEarn().
 */
class EarnCardClickListener extends DebouncingOnClickListener {

    private final EarnFragment target;

    EarnCardClickListener(EarnFragment_ViewBinding binding, EarnFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onEarn();
    }
}
