/*
 * Calls PlayDetailsActivity.OnloadBtn() on click. Its ButterKnife base class ignores repeat taps
 * until the main thread has had another turn, so the call runs once per burst.
 */
package com.mirevia.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of PlayDetailsActivity's view to OnloadBtn().
 */
class LoadButtonClickListener extends DebouncingOnClickListener {

    private final PlayDetailsActivity target;

    LoadButtonClickListener(PlayDetailsActivity_ViewBinding binding, PlayDetailsActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.OnloadBtn();
    }
}
