// Stand-in for Google Mobile Ads' MobileAds (not served here): there is no network to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
