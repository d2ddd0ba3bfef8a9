/*
 * Sends a click to EditProfileActivity.txtDOB(). The ButterKnife base class ignores further taps
 * until the main thread runs again, so a burst makes one call.
 */
package com.mirevia.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of EditProfileActivity's view to txtDOB().
 */
class DobClickListener extends DebouncingOnClickListener {

    private final EditProfileActivity target;

    DobClickListener(EditProfileActivity_ViewBinding binding, EditProfileActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.txtDOB();
    }
}
