/*
 * Handles taps on running matches in OngoingFragment. A selection opens the match details screen
 * built by PlayItemListener, and a watch request opens the live video.
 */
package com.mirevia.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mirevia.listeners.OngoingListener;
import com.mirevia.models.OngoingData;

/**
 * Opens a running match's details, or its live video.
 */
class OngoingItemListener implements OngoingListener {

    private final OngoingFragment fragment;

    OngoingItemListener(OngoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(OngoingData.OngoingItem item) {
        Context context = fragment.getActivity();
        // "ongoing" as the last argument becomes the "from" extra, which marks where the details
        // screen was opened from.
        context.startActivity(PlayItemListener.detailsIntent(context, item.title, item.date, item.time, item.tc,
                item.type, item.version, item.map, item.winPrize, item.perKill, item.entryFee, item.join,
                item.totalJoin, item.limit, item.gameId, item.mode, item.path, "ongoing"));
    }

    @Override
    public void onWatch(String youtubeLink) {
        try {
            // The vnd.youtube scheme needs an app that handles it. When none does,
            // ActivityNotFoundException sends the same id to the web watch page.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeLink)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + youtubeLink)));
        }
    }
}
