/* Stand-in for AdMob's reward (an ad service, not rebuilt). */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
