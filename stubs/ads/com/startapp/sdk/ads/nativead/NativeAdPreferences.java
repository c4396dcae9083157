// Stand-in for the StartApp SDK's NativeAdPreferences.
package com.startapp.sdk.ads.nativead;

/**
 * Only adsNumber is kept; the other settings are ignored.
 */
public class NativeAdPreferences {
    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
