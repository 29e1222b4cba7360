/*
 * Chooses the network for a native collapse show. It takes the ad priority entries, picks the
 * lowest showPriority with adPriority breaking ties, and maps AdMob, Ad Manager or MAX to its
 * NativeCollapseController controller. When a controller exists, it shows through
 * showAdsWithListener with a launched one-second delay job and then joins it. Otherwise it calls
 * showAdsCollapse. Unlike the banner variant, the priorities are not looked up by ad size.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.NativeCollapseShowCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Shows through the network with the best show/ad priority, else falls back to the collapse flow.
internal class PriorityAdShowLambda(
    private val useCache: Boolean,
    private val adapter: NativeCollapseShowCallback,
    private val placement: String,
    private val isFromCache: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val priorities  = NativeCollapseController.loadAdPriorities(useCache)
        // A null priority sorts before any value. Example: (show 2, ad 1) and (show 1, ad 5) pick
        // the latter. No entries yield null.
        val bestPriority = priorities.minWithOrNull(compareBy<SDKAdPriorityDto>( { showPriorityOf(it) }, { adPriorityOf(it) }))
        val network = bestPriority
        if (network != null) {
            val adNetwork = network.adNetwork
            val loaderView = when {
                adNetwork == AdNetwork.AD_MOB.value     -> NativeCollapseController.adMobController.value
                adNetwork == AdNetwork.AD_MANAGER.value -> NativeCollapseController.adManagerController.value
                adNetwork == AdNetwork.AD_MAX.value     -> NativeCollapseController.maxController.value
                else                                    -> null
            }
            if (loaderView != null) {
                // The job only delays. Joining it after the show call holds invoke open for at
                // least one second from launch.
                val deferred = scope.launch { delay(1000L) }
                NativeCollapseController.showAdsWithListener(loaderView, placement, adapter, widgetDetail, deferred)
                deferred.join()
            } else {
                // This is reached when the network is unrecognised or the controller value is
                // null.
                NativeCollapseController.showAdsCollapse(useCache, adapter, placement, isFromCache, widgetDetail)
            }
        } else {
            // When no entries exist, the collapse flow handles the show.
            NativeCollapseController.showAdsCollapse(useCache, adapter, placement, isFromCache, widgetDetail)
        }
    }

    companion object {
        fun showPriorityOf(dto: SDKAdPriorityDto): Comparable<*>? = dto.showPriority
        fun adPriorityOf(dto: SDKAdPriorityDto): Comparable<*>? = dto.adPriority
    }
}
