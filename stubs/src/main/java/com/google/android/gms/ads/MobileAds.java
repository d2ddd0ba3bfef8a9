/*
 * Stand-in for AdMob (an ad service, not rebuilt): hands out the rewarded video ad that
 * RoomAuthActivity holds. Member names are those it calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {

    private MobileAds() {
    }

    /** Initialises the SDK with the app id. */
    public static void a(Context context, String appId) {
    }

    /** The rewarded video ad of this context. */
    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
