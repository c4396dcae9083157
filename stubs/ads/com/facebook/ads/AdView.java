// Stand-in for the Audience Network SDK's banner view: a plain text view that names its placement.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    /** An empty placement id leaves the view empty. */
    public void loadAd() {
        post(() -> {
            if (placementId != null && !placementId.isEmpty()) {
                setBackgroundColor(Color.rgb(0x18, 0x77, 0xF2));
                setTextColor(Color.WHITE);
                setText("Audience Network banner " + placementId);
            }
        });
    }
}
