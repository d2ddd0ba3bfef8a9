/* Stand-in for AdMob's rewarded video ad (an ad service, not rebuilt). */
package com.google.android.gms.ads.reward;

import android.content.Context;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
    }

    public void pause(Context context) {
    }
}
