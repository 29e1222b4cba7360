/*
 * Chooses a network the same way as the load variant, but the force-load flag, the backup flag and
 * a nullable listener come from the caller. An unknown network value falls back to showAdIfReady
 * instead of failing. The job handed to showAdNetwork runs showDelayCoroutine, so the function
 * returns about one second after the launch unless that job is cancelled sooner.
 */
package com.dortalor.sdk.ik_sdk.ad2

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlinx.coroutines.launch

suspend fun priorityShowCoroutine(
    scope: y,
    isForceLoad: Boolean,
    callback: AdEventListener?,
    adUnitId: String,
    isBackup: Boolean,
    ikSdkProdWidgetDetailDto: IKSdkProdWidgetDetailDto,
) {
    val rawNetworkAdPriority = NativeFullScreenController.loadAllNetworks(isForceLoad)
    val networkSelect = rawNetworkAdPriority.maxWithOrNull(
        compareBy<SDKAdPriorityDto> { it.showPriority }
            .thenBy { it.adPriority } // nếu hòa show_priority → so tiếp ad_priority
    )
    // An empty candidate list skips to showAdIfReady with the caller's flags unchanged.
    if (networkSelect != null) {
        val target = when {
            networkSelect.adNetwork == AdNetwork.AD_MOB.value -> NativeFullScreenController.adMobSource
            networkSelect.adNetwork == AdNetwork.AD_MANAGER.value -> NativeFullScreenController.adManagerSource
            networkSelect.adNetwork == AdNetwork.AD_MAX.value -> NativeFullScreenController.adMaxSource
            networkSelect.adNetwork == AdNetwork.AD_PAG.value -> NativeFullScreenController.pagSource
            else -> null
        } ?: run {
            // No matching network source: fall back to showing whatever ad is ready
            NativeFullScreenController.showAdIfReady(
                isForceLoad = isForceLoad,
                callback = callback,
                adUnitId = adUnitId,
                isBackup = isBackup,
                ikSdkProdWidgetDetailDto = ikSdkProdWidgetDetailDto
            )
            return
        }
        // The delay starts at launch, in parallel with showAdNetwork; the later join waits only
        // for whatever remains of the second.
        val jobDelay = scope.launch { showDelayCoroutine() }
        NativeFullScreenController.showAdNetwork(
            network = target,
            adUnitId = adUnitId,
            callback = callback,
            ikSdkProdWidgetDetailDto = ikSdkProdWidgetDetailDto,
            jobDelay
        )
        jobDelay.join()
    } else {
        NativeFullScreenController.showAdIfReady(
            isForceLoad = isForceLoad,
            callback = callback,
            adUnitId = adUnitId,
            isBackup = isBackup,
            ikSdkProdWidgetDetailDto = ikSdkProdWidgetDetailDto
        )
    }
}
