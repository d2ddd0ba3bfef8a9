/*
 * Focus listener for the edit-profile screen that calls the activity's txtDOB when its view gains
 * focus; losing focus does nothing.
 */
package com.mirevia.activities;

import android.view.View;

/**
 * Opens the date picker when the birth date field gets the focus.
 */
class ProfileFocusListener implements View.OnFocusChangeListener {

    private final EditProfileActivity activity;

    ProfileFocusListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.txtDOB();
        }
    }
}
