// Stand-in for the AdMob SDK's UnifiedNativeAd: its headline is made from the ad unit id.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String headline;

    public UnifiedNativeAd(String adUnitId) {
        headline = "AdMob native " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
