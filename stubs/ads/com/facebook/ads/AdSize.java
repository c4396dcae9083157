// Stand-in for the Audience Network SDK's AdSize.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
