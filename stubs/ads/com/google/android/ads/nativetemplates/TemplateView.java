// Stand-in for the AdMob native-templates TemplateView: shows the native ad's headline on a
// solid colour.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Renders only the native ad's headline on fixed colours; setStyles ignores its argument.
 */
public class TemplateView extends TextView {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        setBackgroundColor(Color.rgb(0x0F, 0x9D, 0x58));
        setTextColor(Color.WHITE);
        setPadding(24, 24, 24, 24);
        setText(ad.getHeadline());
    }
}
