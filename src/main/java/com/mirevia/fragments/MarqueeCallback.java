/*
 * Puts the server's message text into PlayFragment's marquee label; a failed request leaves the
 * label as it was.
 */
package com.mirevia.fragments;

import com.mirevia.models.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the running announcement above the match list.
 */
class MarqueeCallback implements Callback<ServerResponse> {

    private final PlayFragment fragment;

    MarqueeCallback(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        // Skips the update when the label is gone, as after the view is destroyed, or when the
        // body is null.
        if (fragment.lblMarquee != null && response.body() != null) {
            fragment.lblMarquee.setText(response.body().message);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
    }
}
