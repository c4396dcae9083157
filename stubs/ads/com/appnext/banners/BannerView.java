// Stand-in for the Appnext SDK's BannerView: a plain text view that names its placement.
package com.appnext.banners;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.appnext.core.AppnextError;

public class BannerView extends TextView {
    private String placementId;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        setMinimumHeight((int) (bannerSize.height * getResources().getDisplayMetrics().density));
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /** An empty placement id fails through the listener set by then; any other fills the view. */
    public void loadAd(BannerAdRequest request) {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(new AppnextError());
                }
            } else {
                setBackgroundColor(Color.rgb(0x6A, 0x1B, 0x9A));
                setTextColor(Color.WHITE);
                setText("Appnext banner " + placementId);
            }
        });
    }
}
