/*
 * Forwards a debounced click on a ProfileFragment view to that fragment's cardReferEarn(); the
 * base class drops quick repeat taps.
 */
package com.mirevia.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of ProfileFragment's view to cardReferEarn().
 */
class ReferEarnClickListener extends DebouncingOnClickListener {

    private final ProfileFragment target;

    ReferEarnClickListener(ProfileFragment_ViewBinding binding, ProfileFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.cardReferEarn();
    }
}
