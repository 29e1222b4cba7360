/*
 * Picks the best-ranked network for a native full-screen ad and shows from it, or falls back to
 * whatever ad is ready. Candidates come from loadAllNetworks with force load on. The highest
 * showPriority wins, and adPriority breaks ties. A winner with no matching source fails straight
 * to the listener with NOT_VALID_ADS_TO_SHOW. Otherwise a job launched in the given scope is
 * handed to showAdNetwork, and the function suspends until that job ends.
 */
package com.dortalor.sdk.ik_sdk.ad2

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.NativeAdListener
import kotlinx.coroutines.launch

suspend fun priorityAdLoadCoroutine(
    scope: y,
    callback: NativeAdListener,
    adUnitId: String,
    ikSdkProdWidgetDetailDto: IKSdkProdWidgetDetailDto,
) {
    val rawNetworkAdPriority = NativeFullScreenController.loadAllNetworks(true)
    // For candidates (show 2, ad 1) and (show 2, ad 5) the second wins; an empty list gives null
    // and the else branch.
    val networkSelect = rawNetworkAdPriority.maxWithOrNull(
        compareBy<SDKAdPriorityDto> { it.showPriority }
            .thenBy { it.adPriority } // nếu hòa show_priority → so tiếp ad_priority
    )
    if (networkSelect != null) {
        val target = when {
            networkSelect.adNetwork == AdNetwork.AD_MOB.value -> NativeFullScreenController.adMobSource
            networkSelect.adNetwork == AdNetwork.AD_MANAGER.value -> NativeFullScreenController.adManagerSource
            networkSelect.adNetwork == AdNetwork.AD_MAX.value -> NativeFullScreenController.adMaxSource
            networkSelect.adNetwork == AdNetwork.AD_PAG.value -> NativeFullScreenController.pagSource
            else -> null
        } ?: run {
            callback.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                AdScriptName.getShowValue(),
                "unknown"
            )
            return
        }
        // The job is launched before showAdNetwork runs, so it can overlap the show call, and the
        // join keeps this coroutine waiting for it.
        val jobDelay = scope.launch(block = DelayLambda(null))
        NativeFullScreenController.showAdNetwork(
            network = target,
            adUnitId = adUnitId,
            callback = callback,
            ikSdkProdWidgetDetailDto = ikSdkProdWidgetDetailDto,
            jobDelay
        )
        jobDelay.join()
    } else {
        // With no candidate at all, the show is forced and marked as a backup.
        NativeFullScreenController.showAdIfReady(
            isForceLoad = true,
            callback = callback,
            adUnitId = adUnitId,
            isBackup = true,
            ikSdkProdWidgetDetailDto = ikSdkProdWidgetDetailDto
        )
    }
}
