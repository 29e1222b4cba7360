package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that records the start of an app open load with AdLoader2, then asks Pangle for
 * the ad; the caller decides the dispatcher.
 */
class LoadCoreAdLambda(
    private val loader: PagAppOpenLoader,
    private val startTime: Long,
    private val priority: Int,
    private val unitId: String,
    private val screen: String,
    private val request: PAGAppOpenRequest,
    private val callback: AppOpenLoadCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdLoader2.trackStartLoad(loader, startTime, priority, unitId, screen)
        PAGAppOpenAd.loadAd(unitId, request, callback)
    }
}
