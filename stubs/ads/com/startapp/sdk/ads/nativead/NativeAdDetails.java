// Stand-in for the StartApp SDK's NativeAdDetails: a title and a solid placeholder image.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;

public class NativeAdDetails {
    private final String title;

    NativeAdDetails(String title) {
        this.title = title;
    }

    public Bitmap getImageBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xEF, 0x6C, 0x00));
        return bitmap;
    }

    public String getTitle() {
        return title;
    }
}
