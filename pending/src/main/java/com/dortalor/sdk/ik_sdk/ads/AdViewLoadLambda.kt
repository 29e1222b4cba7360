/*
 * A suspend lambda object that, when invoked in a coroutine scope, records a load request with
 * AdLoadTracker using the loader, start time, priority, unit id and placement it captured.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.sdk.ik_sdk.controller.AdLoadTracker
import kotlinx.coroutines.CoroutineScope

internal class AdViewLoadLambda(
    private val loader: AdManagerAdapter3,
    private val startTime: Long,
    private val priority: Int,
    private val unitId: String,
    private val placement: String,
    private val adView: AdManagerAdView,
    private val request: AdManagerAdRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdLoadTracker.trackLoadRequest(loader, startTime, priority, unitId, placement)
    }
}
