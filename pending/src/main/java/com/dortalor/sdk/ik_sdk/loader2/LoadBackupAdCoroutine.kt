/*
 * Tries a fallback ad after a show failure. It reads the ad config from NativeCollapseController,
 * picks an ad unit and, for MAX adapters only, hands the load to AdLoader2 with an AdsLoadListener
 * that reports the outcome. Each of the three guards that fails reports error through
 * placement.showErrorAd with "unknown" and returns, so placement gets at most one report from
 * these guards.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.adloader.AdController
import com.dortalor.sdk.ik_sdk.callback.ShowAdUseCase
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

/**
 * Loads and shows a backup ad through the MAX controller; reports [error] to [placement]
 * when no backup ad is available.
 */
class LoadBackupAdCoroutine(
    private val placement: ShowAdUseCase?,
    private val error: IKAdError,
    private val listener: String?,
    private val screen: String?,
) {
    suspend operator fun invoke() {
        val adapter = NativeCollapseController.loadAdConfig()
        // A missing or disabled config ends the run here, and no ad unit lookup is tried.
        if (adapter == null || !adapter.enable) {
            AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowBackupAd_ onAdShowFail" }
            placement?.showErrorAd(error, listener, "unknown")
            return
        }

        val adUnit = NativeCollapseController.loadAdUnit(adapter)
        if (adUnit == null) {
            placement?.showErrorAd(error, listener, "unknown")
            AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowBackupAd_ onAdShowFail_ other ad invalid" }
            return
        }

        // Only MAX adapters have a backup controller.
        val controller: AdController? =
            if (adapter.adNetwork == AdNetwork.AD_MAX.value) NativeCollapseController.maxController else null
        // Any other network leaves controller null, so non-MAX adapters always end in this failure
        // branch.
        if (controller == null) {
            AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowBackupAd_ onAdShowFail_ network invalid" }
            placement?.showErrorAd(error, listener, "unknown")
            return
        }

        AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowBackupAd_ loadSingleAdTimeout" }
        val scope = NativeCollapseController.scope
        val callback = AdsLoadListener(placement, listener, controller, screen)
        // After this hand-off, success or later failure is reported by AdsLoadListener, not by
        // this method.
        AdLoader2.loadAd(controller, scope, screen, adUnit, listener, true, callback)
    }
}
