/*
 * Forwards a click to LoginActivity.lblHelp(). DebouncingOnClickListener drops further taps until
 * the main thread runs again, so a burst of taps makes one call.
 */
package com.mirevia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of LoginActivity's view to lblHelp().
 */
class HelpBindingClickListener extends DebouncingOnClickListener {

    private final LoginActivity target;

    HelpBindingClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.lblHelp();
    }
}
