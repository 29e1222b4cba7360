package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that records the start of an interstitial load with AdLoader2 under the given
 * start time, priority, unit id and screen, then asks Pangle for the interstitial.
 */
class LoadInterstitialLambda(
    private val loader: PagInterstitialLoader,
    private val startTime: Long,
    private val priority: Int,
    private val unitId: String,
    private val screen: String,
    private val request: PAGInterstitialRequest,
    private val callback: InterstitialLoadCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdLoader2.trackStartLoad(loader, startTime, priority, unitId, screen)
        PAGInterstitialAd.loadAd(unitId, request, callback)
    }
}
