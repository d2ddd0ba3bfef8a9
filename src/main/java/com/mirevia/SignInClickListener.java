/*
 * Runs when the Google sign-out task finishes and starts the sign-in intent from the activity's
 * googleSignInClient. It does not check whether the sign-out succeeded.
 */
package com.mirevia;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Once the previous Google account is signed out, opens the Google sign-in screen.
 */
class SignInClickListener implements OnCompleteListener<Void> {

    /**
     * The request code passed with the sign-in intent, so that its result can be told apart from
     * others.
     */
    static final int RC_SIGN_IN = 222;

    private final LoginActivity activity;

    SignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }
}
