package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Main-thread step of loading a banner: records the load start, then loads the AdView.
 */
class LoadBannerAction(
    private val adapter: AdMobAdapter3,
    private val startTime: Long,
    private val priority: Int,
    private val unitId: String,
    private val adsId: String,
    private val adView: AdView,
    private val adRequest: AdRequest,
) {
    suspend operator fun invoke() {
        // Uses the caller's startTime, not the current time, so the recorded start precedes this
        // dispatch.
        AdLoader2.trackStartLoad(adapter, startTime, priority, unitId, adsId)
        adView.loadAd(adRequest)
    }
}
