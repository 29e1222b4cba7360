/*
 * Wraps one banner load as a callable: invoking it logs the load start through the loader with the
 * stored time, priority, unit and placement, then starts the load on the stored view.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.sdk.ik_sdk.loader.logStart

class AdManagerRequestLambda(
    private val loader: AdManagerLoader,
    private val startTime: Long,
    private val priority: Int,
    private val unitId: String,
    private val placement: String,
    private val adView: AdManagerAdView,
    private val requestBuilder: AdManagerAdRequest.Builder
) {
    suspend operator fun invoke(scope: y) {
        loader.logStart(startTime, priority, unitId, placement)
        // The request is built only at call time, so changes made to the builder before invocation
        // are included.
        adView.loadAd(requestBuilder.build())
    }
}
