/* Stand-in for the StartApp ad SDK (an ad service, not rebuilt): told when a video ad was watched. */
package com.startapp.android.publish.adsCommon;

public interface VideoListener {

    void onVideoCompleted();
}
