/* Stand-in for the StartApp ad SDK (an ad service, not rebuilt). */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    /**
     * Does nothing here, whereas StartApp's init sets up the SDK with the app id.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
