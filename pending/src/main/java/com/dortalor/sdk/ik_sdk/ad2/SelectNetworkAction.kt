/*
 * Picks one entry from the priority list, which can be cached or fresh, and maps its network value
 * to one of four controllers. If no entry is picked, or its network matches none of the four, it
 * calls loadFallback with every input. When a controller is found, a one-second DelayAction job is
 * launched in the caller's scope and handed to loadWithController.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Picks an ad network by show priority, then ad priority, and loads through its controller;
 * without a usable network it falls back to the default load.
 */
internal class SelectNetworkAction(
    private val useCache: Boolean,
    private val controller: AdEventListener,
    private val placement: String,
    private val forceReload: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto?,
) {
    suspend fun run(scope: CoroutineScope) {
        // The same useCache flag is passed again to both fallback calls.
        val candidates = AdController.getAdPriorities(useCache)
        val best: SDKAdPriorityDto? = kotlin.collections.a.u0(
            candidates,
            com.dortalor.android.datasourceadapter.hx.b0.f(
                { dto: SDKAdPriorityDto -> showPriority(dto) },
                { dto: SDKAdPriorityDto -> adPriority(dto) },
            ),
        )
        if (best == null) {
            AdController.loadFallback(useCache, controller, placement, forceReload, widgetDetail)
            return
        }
        val adNetwork = best.adNetwork

        // A network string equal to none of the four enum values gives null and drops through to
        // the fallback.
        val adapter = when (adNetwork) {
            AdNetwork.AD_MOB.value -> AdController.adMobController
            AdNetwork.AD_MANAGER.value -> AdController.adManagerController
            AdNetwork.AD_MAX.value -> AdController.maxController
            AdNetwork.AD_PAG.value -> AdController.pangleController
            else -> null
        }
        if (adapter != null) {
            // The controller gets the delay job; this action waits for it to finish.
            val delay = scope.launch { DelayAction().run() }
            AdController.loadWithController(adapter, placement, controller, widgetDetail, delay)
            // Because of this join, the controller path lasts at least about one second, even when
            // loadWithController returns sooner.
            delay.join()
            return
        }
        AdController.loadFallback(useCache, controller, placement, forceReload, widgetDetail)
    }

    private fun showPriority(dto: SDKAdPriorityDto): Comparable<*>? = dto.showPriority
    private fun adPriority(dto: SDKAdPriorityDto): Comparable<*>? = dto.adPriority
}
