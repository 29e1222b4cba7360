/*
 * Picks an ad network adapter for a widget by priority. It either shows a cached banner through
 * that adapter or falls back to a full load-and-show through AdController.
 */
package com.dortalor.sdk.ik_sdk.ads3

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.RewardedAdListener
import kotlinx.coroutines.launch

internal class LoadAndShowAdLambda(
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val forceReload: Boolean,
    private val callback: RewardedAdListener?,
    private val placement: String,
    private val useCache: Boolean,
) : suspend (y) -> Unit {
    override suspend fun invoke(scope: y) {
        val controller = AdController.instance
        val adPriorityList = controller.loadAdapters(this.widgetDetail.adSize, this.forceReload)
        // The lowest showPriority wins, and ties go to the lowest adPriority: of (show 1, ad 3)
        // and (show 1, ad 2) the second is chosen. An empty list or an unmatched network name
        // gives null.
        val loaderForNetwork = adPriorityList.minWithOrNull(compareBy(SDKAdPriorityDto::showPriority, SDKAdPriorityDto::adPriority))?.let { priority ->
            when (priority.adNetwork) {
                AdNetwork.AD_MOB.value -> controller.adMobAdapter
                AdNetwork.AD_MANAGER.value -> controller.adManagerAdapter
                AdNetwork.AD_MAX.value -> controller.adMaxLoader
                AdNetwork.AD_PAG.value -> controller.pagResolver
                else -> null
            }
        }
        if(loaderForNetwork != null) {
            // The launched job is handed to showCachedBanner and then joined, so invoke does not
            // return until that job completes or is cancelled.
            val launch = scope.launch(block = DelayLambda2())
            controller.showCachedBanner(loaderForNetwork, this.placement, this.callback, this.widgetDetail, launch)
            launch.join()
        } else {
            AdController.instance.loadAndShowAd(this.forceReload, this.callback, this.placement, this.useCache, this.widgetDetail)
        }
    }
}
