// Stand-in for the AdMob SDK's LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError {
    LoadAdError() {
    }
}
