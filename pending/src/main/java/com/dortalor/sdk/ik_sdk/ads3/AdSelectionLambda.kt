/*
 * Picks one ad controller from the fetched priority list and shows an ad through it, or falls back
 * to loading one. The class is itself a suspend function on a CoroutineScope, and that scope is
 * used only to launch the one-second delay job that showAd receives and invoke joins before
 * returning.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.InterstitialAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdSelectionLambda(
    private val forceLoad: Boolean,
    private val adConfig: InterstitialAdListener,
    private val placementId: String,
    private val isCached: Boolean,
    private val widgetDetailDto: IKSdkProdWidgetDetailDto?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val bestPriority = AdRepository.fetchAdPriorities(forceLoad)
            .minWithOrNull(compareBy(SDKAdPriorityDto::showPriority, SDKAdPriorityDto::adPriority))
        val ad = when(bestPriority?.adNetwork) {
            AdNetwork.AD_MOB.value -> AdRepository.adMobController
            AdNetwork.AD_MANAGER.value -> AdRepository.adManagerController
            AdNetwork.AD_MAX.value -> AdRepository.maxController
            AdNetwork.AD_PAG.value -> AdRepository.pagController
            else -> null
        }
        if (ad != null) {
            val delayInMillis = 1000L
            // Completes after the delay; handed to the ad display and awaited before returning.
            val delayJob = scope.launch {
                delay(delayInMillis)
            }
            AdRepository.showAd(
                ad = ad,
                placementId = placementId,
                adKey = adConfig,
                widgetDetailDto = widgetDetailDto,
                showDelayJob = delayJob
            )
            // Keeps invoke suspended until the delay job finishes, so it takes at least one
            // second.
            delayJob.join()
        } else {
            // Reached when there is no priority entry or its network string matches none of the
            // four controllers.
            AdRepository.loadAd(forceLoad, adConfig, placementId, isCached, widgetDetailDto)
        }
    }
}
