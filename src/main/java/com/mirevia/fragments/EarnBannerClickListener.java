/*
 * Opens ViewFileActivity for a tapped banner on the EarnFragment, passing the banner's file
 * location as the "url" extra.
 */
package com.mirevia.fragments;

import android.content.Intent;

import com.area.gamerz.BuildConfig;
import com.mirevia.activities.ViewFileActivity;
import com.mirevia.listeners.BannerListener;
import com.mirevia.models.BannerResponse;

/**
 * Opens the file a banner names.
 */
class EarnBannerClickListener implements BannerListener {

    private final EarnFragment fragment;

    EarnBannerClickListener(EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleClick(BannerResponse.BannerItem item) {
        // The item's path is appended to BASE_API with no separator added, so it must already fit
        // that base.
        fragment.startActivity(new Intent(fragment.getActivity(), ViewFileActivity.class)
                .putExtra("url", BuildConfig.BASE_API + item.path));
    }
}
