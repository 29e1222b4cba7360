package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block over a CoroutineScope that carries one banner load's parameters as a single value.
 */
class BannerLoadCoroutine(
    val loader: PagBannerLoader,
    val startTime: Long,
    val priority: Int,
    val adUnitId: String,
    val tag: String,
    val request: PAGBannerRequest,
    val callback: BannerAdLoadCallback
) : suspend (CoroutineScope) -> Unit {


    // Only records the load start; the request and callback are kept but not used here.
    override suspend fun invoke(scope: CoroutineScope) {
        AdLoader2.trackStartLoad(loader, startTime, priority, adUnitId, tag)
    }
}
