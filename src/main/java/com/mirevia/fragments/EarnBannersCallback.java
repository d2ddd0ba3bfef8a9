/*
 * Fills the EarnFragment's banner list from the server and stops its progress indicator whether
 * the request succeeds or fails.
 */
package com.mirevia.fragments;

import android.view.View;

import com.mirevia.models.BannerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the offer banners of the earn tab.
 */
class EarnBannersCallback implements Callback<BannerResponse> {

    private final EarnFragment fragment;

    EarnBannersCallback(EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
        if (fragment.recyclerView == null) {
            return;
        }
        // The spinner is hidden before the body is checked, so an empty or null answer still stops
        // it.
        fragment.progress.setVisibility(View.GONE);
        BannerResponse body = response.body();
        if (body != null && body.banners != null) {
            // Appends rather than replaces, so each successful call adds its banners to those
            // already held.
            fragment.banners.addAll(body.banners);
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<BannerResponse> call, Throwable t) {
        if (fragment.progress != null) {
            fragment.progress.setVisibility(View.GONE);
        }
    }
}
