package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block over a CoroutineScope that carries one banner load's parameters as a single value.
 */
class BannerLoadCoroutine(
    loader: PagBannerLoader,
    startTime: Long,
    priority: Int,
    adUnitId: String,
    tag: String,
    request: PAGBannerRequest,
    callback: BannerAdLoadCallback
) : suspend (CoroutineScope) -> Unit {

    val loader = loader
    val startTime = startTime
    val priority = priority
    val adUnitId = adUnitId
    val tag = tag
    val request = request
    val callback = callback

    // Only records the load start; the request and callback are kept but not used here.
    override suspend fun invoke(scope: CoroutineScope) {
        AdLoader2.trackStartLoad(loader, startTime, priority, adUnitId, tag)
    }
}
