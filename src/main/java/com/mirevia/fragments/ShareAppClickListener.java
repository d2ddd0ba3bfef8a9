/*
 * Forwards a debounced click on a ProfileFragment view to that fragment's cardShareApp(); the base
 * class drops quick repeat taps.
 */
package com.mirevia.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of ProfileFragment's view to cardShareApp().
 */
class ShareAppClickListener extends DebouncingOnClickListener {

    private final ProfileFragment target;

    ShareAppClickListener(ProfileFragment_ViewBinding binding, ProfileFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.cardShareApp();
    }
}
