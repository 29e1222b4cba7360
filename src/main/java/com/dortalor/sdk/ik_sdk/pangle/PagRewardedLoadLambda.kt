/*
 * Records the start of a rewarded load and then hands the request and callback to the Pangle SDK.
 * The load outcome arrives later through PagRewardedLoadCallback rather than through this call.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

internal class PagRewardedLoadLambda(
    private val loader: PagRewardedLoader,
    private val startTime: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val screen: String,
    private val request: PAGRewardedRequest,
    private val callback: PagRewardedLoadCallback,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Tracking runs before loadAd, so the start of the load is recorded even if the SDK call
        // throws.
        AdLoader2.trackStartLoad(loader, startTime, priority, adUnitId, screen)
        PAGRewardedAd.loadAd(adUnitId, request, callback)
    }
}
