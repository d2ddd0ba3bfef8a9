/*
 * Runs ProfileFragment.cardYoutube() on a click. The Butter Knife DebouncingOnClickListener base
 * calls doClick only for clicks it does not drop as too-quick repeats.
 */
package com.mirevia.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the click of ProfileFragment's view to cardYoutube().
 */
class YoutubeClickListener extends DebouncingOnClickListener {

    private final ProfileFragment target;

    YoutubeClickListener(ProfileFragment_ViewBinding binding, ProfileFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.cardYoutube();
    }
}
