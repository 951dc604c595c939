/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only the members the app calls; it never fills an ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdLoaded() {}
}
