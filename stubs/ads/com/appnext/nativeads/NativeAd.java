// Stand-in for the Appnext SDK's native NativeAd: its texts are made from the placement id and
// its icon and media are solid placeholder images; nothing is downloaded.
package com.appnext.nativeads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** An empty placement id fails; any other loads. The outcome is posted. */
    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AppnextError());
            } else {
                listener.onAdLoaded(this, AppnextAdCreativeType.STATIC);
            }
        });
    }

    public void downloadAndDisplayImage(Context context, ImageView imageView, String url) {
        imageView.setImageBitmap(placeholder());
    }

    /** The stand-in has no image server, so there is no icon address. */
    public String getIconURL() {
        return null;
    }

    public String getAdTitle() {
        return "Appnext native " + placementId;
    }

    public void setMediaView(MediaView mediaView) {
        mediaView.setImageBitmap(placeholder());
    }

    public String getStoreRating() {
        return "4.0";
    }

    public String getAdDescription() {
        return "Ad for placement " + placementId;
    }

    /** A click on the view counts as a click on the ad. */
    public void registerClickableViews(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
    }

    /** Showing the ad in its view is its impression. */
    public void setNativeAdView(NativeAdView view) {
        if (listener != null) {
            listener.adImpression(this);
        }
    }

    private static Bitmap placeholder() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x6A, 0x1B, 0x9A));
        return bitmap;
    }
}
