// Stand-in for the StartApp SDK's StartAppSDK: keeps the app id that its ads are served for.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    static String appId;

    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }

    /** The app id given to init, or null when StartApp was not initialised with one. */
    public static String getAppId() {
        return appId == null || appId.isEmpty() ? null : appId;
    }
}
