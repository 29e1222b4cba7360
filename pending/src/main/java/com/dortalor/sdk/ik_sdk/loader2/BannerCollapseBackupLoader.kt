/*
 * After a collapsible banner fails to show, this tries to load and show a backup ad, but only
 * through the MAX adapter. It fetches an adapter from AdLoader2, checks that it is enabled and
 * loads its ad unit. It then hands that unit to loadSingleAd in AdLoader2.scope with a
 * BackupShowListener. Each failed step instead reports the original error and placement to
 * onAdShowFailed with network "unknown" and returns.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.BannerCollapseAdListener
import com.dortalor.sdk.ik_sdk.loader.loadSingleAd
import com.dortalor.sdk.ik_sdk.log.SdkLogger

// Loads and shows a MAX backup ad after the collapsible banner failed to show.
internal class BannerCollapseBackupLoader(
    private val listener: BannerCollapseAdListener,
    private val error: IKAdError,
    private val placement: String,
    private val tag: String
) {
    /**
     * The checks run in a fixed order: missing adapter, disabled adapter, no ad unit, then a
     * network other than MAX; only the ad-unit failure logs nothing.
     */
    suspend operator fun invoke() {
        val adapter = AdLoader2.fetchAdapter()
        val next = adapter ?: run {
            SdkLogger.log("IKBannerCollapseBannerController") { logShowFailMessage() }; listener.onAdShowFailed(error, placement, "unknown"); return
        }
        if (!next.enable) { SdkLogger.log("IKBannerCollapseBannerController") { logShowFailMessage() }; listener.onAdShowFailed(error, placement, "unknown"); return }
        val backupUnit = AdLoader2.loadAdUnit(next) ?: run { listener.onAdShowFailed(error, placement, "unknown"); return }
        // maxAdapter is read only when adNetwork equals AD_MAX's value, so any other network
        // leaves forNet null.
        val forNet = if (next.adNetwork == AdNetwork.AD_MAX.value) AdLoader2.maxAdapter.value else null
        if (forNet == null) { SdkLogger.log("IKBannerCollapseBannerController") { logNetworkInvalidMessage() }; listener.onAdShowFailed(error, placement, "unknown"); return }
        SdkLogger.log("IKBannerCollapseBannerController") { logLoadTimeoutMessage() }
        // The listener gets the resolved MAX adapter and tag, so results of the backup load reach
        // the caller's BannerCollapseAdListener.
        val cb = BackupShowListener(listener, placement, forNet, tag)
        loadSingleAd(forNet, AdLoader2.scope, tag, backupUnit, placement, false, cb)
        return
    }

    /**
     * These return fixed texts that are built inside the SdkLogger lambdas above.
     */
    companion object {
        fun logShowFailMessage(): String = "loadAndShowBackupAd_ onAdShowFail"
        fun logNetworkInvalidMessage(): String = "loadAndShowBackupAd_ onAdShowFail_ network invalid"
        fun logLoadTimeoutMessage(): String = "loadAndShowBackupAd_ loadSingleAdTimeout"
    }
}
