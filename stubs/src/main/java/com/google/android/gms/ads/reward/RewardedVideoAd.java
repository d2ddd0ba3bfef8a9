/* Stand-in for AdMob's rewarded video ad (an ad service, not rebuilt). */
package com.google.android.gms.ads.reward;

import android.content.Context;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;

    /** Sets the listener. */
    public void a(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Resumes the ad with its activity. */
    public void a(Context context) {
    }

    /** Releases the ad. */
    public void b(Context context) {
        listener = null;
    }

    /** Pauses the ad with its activity. */
    public void c(Context context) {
    }
}
