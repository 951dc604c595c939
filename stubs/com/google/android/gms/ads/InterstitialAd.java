/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only the members the app calls; it never fills an ad. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {}

    /** Nothing is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {}

    /**
     * Drops the listener, so no callback fires.
     */
    public void setAdListener(AdListener listener) {}
}
