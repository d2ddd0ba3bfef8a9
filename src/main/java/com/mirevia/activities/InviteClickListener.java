/*
 * Passes a click on to ReferActivity.onInvite(). As a DebouncingOnClickListener it drops taps that
 * follow before the main thread runs again.
 */
package com.mirevia.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of ReferActivity's view to onInvite().
 */
class InviteClickListener extends DebouncingOnClickListener {

    private final ReferActivity target;

    InviteClickListener(ReferActivity_ViewBinding binding, ReferActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onInvite();
    }
}
