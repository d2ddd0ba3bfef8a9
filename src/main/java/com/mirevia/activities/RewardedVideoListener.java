/*
 * Video listener for MyParticipantList that, once a rewarded video has played to the end, asks the
 * activity's ad object to load another rewarded video.
 */
package com.mirevia.activities;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;

/**
 * When the rewarded video was watched, loads the next one.
 */
class RewardedVideoListener implements VideoListener {

    private final MyParticipantList activity;

    RewardedVideoListener(MyParticipantList activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoCompleted() {
        activity.ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
    }
}
