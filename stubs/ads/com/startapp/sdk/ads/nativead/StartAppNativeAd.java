// Stand-in for the StartApp SDK's StartAppNativeAd: serves ads for the app id given to
// StartAppSDK.init and fails without one.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    /** Keeps no reference to the context, which may not be attached yet. */
    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.clear();
            String appId = StartAppSDK.getAppId();
            if (appId == null) {
                listener.onFailedToReceiveAd(this);
                return;
            }
            for (int i = 1; i <= preferences.adsNumber; i++) {
                ads.add(new NativeAdDetails("StartApp native " + appId + " #" + i));
            }
            listener.onReceiveAd(this);
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}
