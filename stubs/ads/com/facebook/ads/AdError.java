// Stand-in for the Audience Network SDK's AdError.
package com.facebook.ads;

public final class AdError {
    AdError() {
    }
}
