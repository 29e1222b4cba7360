package com.dortalor.android.datasourceadapter.ads

/**
 * Whether ads may be requested. A screen that must show no ads (the purchase screen) turns it off
 * while it is shown.
 */
object GoogleMobileAdsConsentManager {
    @JvmStatic
    var canRequestAds: Boolean = true
}
