// Stand-in for the AdMob SDK's banner view: a plain text view that names the ad unit it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public final class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    /** An empty ad unit id leaves the view empty. */
    public void loadAd(AdRequest request) {
        post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                setBackgroundColor(Color.rgb(0x0F, 0x9D, 0x58));
                setTextColor(Color.WHITE);
                setText("AdMob banner " + adUnitId);
            }
        });
    }
}
