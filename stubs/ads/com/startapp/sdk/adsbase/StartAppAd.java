// Stand-in for the StartApp SDK's StartAppAd: its ad is a short toast naming the app id, shown
// only once StartAppSDK.init was given one.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.widget.Toast;

public class StartAppAd extends Ad {
    /** Keeps no reference to the context, which may not be attached yet. */
    public StartAppAd(Context context) {
    }

    public static boolean showAd(Context context) {
        if (StartAppSDK.getAppId() == null) {
            return false;
        }
        Toast.makeText(context, "StartApp ad " + StartAppSDK.getAppId(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
