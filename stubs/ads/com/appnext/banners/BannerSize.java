// Stand-in for the Appnext SDK's BannerSize.
package com.appnext.banners;

public enum BannerSize {
    BANNER(50);

    final int height;

    BannerSize(int height) {
        this.height = height;
    }
}
