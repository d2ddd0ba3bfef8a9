/*
 * Click listener that opens a finished match's video from its youtubeLink; the adapter argument is
 * not used.
 */
package com.mirevia.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mirevia.models.Match;

/**
 * Opens a finished match's video.
 */
class ResultWatchClickListener implements View.OnClickListener {

    private final Match.MatchItem item;

    ResultWatchClickListener(ResultAdapter adapter, Match.MatchItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            // The vnd.youtube scheme is tried first. If no installed app handles it, the watch
            // page address is opened instead, usually in a browser.
            v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + item.youtubeLink)));
        } catch (ActivityNotFoundException e) {
            v.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + item.youtubeLink)));
        }
    }
}
