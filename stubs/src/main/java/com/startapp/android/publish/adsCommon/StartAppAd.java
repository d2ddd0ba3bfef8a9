/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt). A loaded rewarded video is shown
 * when its activity's back hook runs; the user watches it to the end, so its listener hears
 * onVideoCompleted.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import java.util.WeakHashMap;

public class StartAppAd {

    public enum AdMode { REWARDED_VIDEO }

    private static final WeakHashMap<Context, StartAppAd> LOADED = new WeakHashMap<>();

    private final Context context;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdMode mode) {
        LOADED.put(context, this);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /** The back hook: shows the ad loaded for this activity, if any. */
    public static void onBackPressed(Context activity) {
        // Nothing is shown here, unlike StartApp's onBackPressed, which displays an ad; the
        // listener is told at once, and the removal means one load gives at most one completion.
        StartAppAd ad = LOADED.remove(activity);
        if (ad != null && ad.videoListener != null) {
            ad.videoListener.onVideoCompleted();
        }
    }
}
