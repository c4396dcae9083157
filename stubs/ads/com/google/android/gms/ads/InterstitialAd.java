// Stand-in for the AdMob (Google Mobile Ads) SDK class of this name: no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** An empty ad unit id fails to load; any other loads. The outcome is posted. */
    public void loadAd(AdRequest request) {
        main.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                listener.onAdFailedToLoad(new LoadAdError());
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once: its impression, then its close, are posted. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> listener.onAdImpression());
        main.post(() -> listener.onAdClosed());
    }
}
