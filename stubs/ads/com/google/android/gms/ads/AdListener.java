// Stand-in for the AdMob SDK's AdListener.
package com.google.android.gms.ads;

/**
 * Empty callbacks; subclasses override the ones they need.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
