// Stand-in for Google Mobile Ads' AdMob adapter class (not served here): only the key its network extras go under.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
