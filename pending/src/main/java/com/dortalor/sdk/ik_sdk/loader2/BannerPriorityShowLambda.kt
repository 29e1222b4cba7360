/*
 * Chooses the network for showing a banner. It loads the priority entries for the widget's ad size
 * and picks the one with the lowest showPriority, with adPriority breaking ties. If that network
 * is AdMob, Ad Manager or MAX and its loader is present, it shows through showAdsForScreen and
 * passes along a one-second job. It then waits for that job to finish. In every other case it
 * falls back to showAdsCollapse with the same arguments.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.BannerCollapseShowCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows through the network with the best show/ad priority for the banner size, else falls back to the collapse flow.
internal class BannerPriorityShowLambda(
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val useCache: Boolean,
    private val adapter: BannerCollapseShowCallback,
    private val placement: String,
    private val isFromCache: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val adSizeDto = widgetDetail.adSize
        val priorities  = BannerCollapseInlineController.loadPriorities(adSizeDto, useCache)
        // Example: entries with (show 1, ad 3) and (show 1, ad 2) pick the second. A null priority
        // compares as smaller than any value, so it wins. An empty list gives null.
        val bestPriority = priorities.minWithOrNull(compareBy<SDKAdPriorityDto>( { showPriorityOf(it) }, { adPriorityOf(it) }))
        val bestPriorityItem = bestPriority
        if (bestPriorityItem != null) {
            val adNetwork = bestPriorityItem.adNetwork
            val defaultLoader = when {
                adNetwork == AdNetwork.AD_MOB.value     -> BannerCollapseInlineController.adMobLoader.value
                adNetwork == AdNetwork.AD_MANAGER.value -> BannerCollapseInlineController.adManagerLoader.value
                adNetwork == AdNetwork.AD_MAX.value     -> BannerCollapseInlineController.adMaxLoader.value
                else                                    -> null
            }
            if (defaultLoader != null) {
                // The launched job only delays one second. Joining it after showAdsForScreen keeps
                // invoke from returning until that second has passed since launch.
                val deferred = scope.launch { DelayOneSecondLambda()() }
                BannerCollapseInlineController.showAdsForScreen(defaultLoader, placement, adapter, widgetDetail, deferred)
                deferred.join()
            } else {
                // This is reached for an unknown network or when the matching loader value is
                // null.
                BannerCollapseInlineController.showAdsCollapse(useCache, adapter, placement, isFromCache, widgetDetail)
            }
        } else {
            // With no priority entries at all, the same collapse fallback is used.
            BannerCollapseInlineController.showAdsCollapse(useCache, adapter, placement, isFromCache, widgetDetail)
        }
    }

    /**
     * The selectors return a nullable Comparable so both fit compareBy's vararg of selectors.
     */
    companion object {
        fun showPriorityOf(dto: SDKAdPriorityDto): Comparable<*>? = dto.showPriority
        fun adPriorityOf(dto: SDKAdPriorityDto): Comparable<*>? = dto.adPriority
    }
}
