/*
 * Forwards a click to LoginActivity.onclickSignin(). The debouncing base class drops further taps
 * until the main thread runs again, so a burst of taps signs in once.
 */
package com.mirevia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of LoginActivity's view to onclickSignin().
 */
class LoginBindingClickListener extends DebouncingOnClickListener {

    private final LoginActivity target;

    LoginBindingClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onclickSignin();
    }
}
