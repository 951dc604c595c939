/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only the members the app calls; it never fills an ad. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the SDK.
     */
    public static void initialize(Context context, String appId) {}
}
