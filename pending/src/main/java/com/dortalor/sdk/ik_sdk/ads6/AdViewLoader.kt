/*
 * Records the load request with the tracker using the timeout, index, placement and slot, then
 * starts loading the banner view with a freshly built request.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

class AdViewLoader(
    private val state: AdRequestManager,
    private val timeoutMillis: Long,
    private val adIndex: Int,
    private val placementId: String,
    private val slotId: String,
    private val adView: AdView,
    private val requestBuilder: AdRequest.Builder
) {
    fun load() {
        // Tracking runs first, so the request is recorded before loading begins.
        AdLoader2.trackLoadRequest(state, timeoutMillis, adIndex, placementId, slotId)
        adView.loadAd(requestBuilder.build())
    }
}
