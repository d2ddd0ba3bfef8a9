/*
 * Forwards a debounced click on a ProfileFragment view to that fragment's cardMyStatistics(); the
 * base class drops quick repeat taps.
 */
package com.mirevia.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of ProfileFragment's view to cardMyStatistics().
 */
class MyStatisticsClickListener extends DebouncingOnClickListener {

    private final ProfileFragment target;

    MyStatisticsClickListener(ProfileFragment_ViewBinding binding, ProfileFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.cardMyStatistics();
    }
}
