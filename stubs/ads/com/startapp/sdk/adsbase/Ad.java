// Stand-in for the StartApp SDK's Ad.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
