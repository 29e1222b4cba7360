/*
 * Records a failed first splash ad show. It tracks an app_start_track show_failed event with the
 * time elapsed since startTime, logs the error and triggers a remote config update check. It then
 * replaces PendingTrackingEvents.pendingEvents with an empty list.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.db.PendingTrackingEvents

class FirstOpenFailTracker(
    private val startTime: Long,
    private val error: IKAdError,
) {
    suspend fun run() {
        val delta = AdsManager.elapsedSince("First Ads fail", startTime)
        AdsManager.trackEvent("app_start_track", delta, 0, "show_failed", "", error)

        AdsManager.log("showSplashScreenAd") { formatShowFailLog(error) }

        RemoteConfigManager.checkUpdate()

        // Swap out the pending events for a fresh list.
        val pendingEvents = PendingTrackingEvents.pendingEvents
        // Assigning a new ArrayList leaves any reference taken earlier, such as pendingEvents
        // above, still pointing at the old list and its entries.
        PendingTrackingEvents.pendingEvents = ArrayList()
    }

    companion object {
        @JvmStatic
        fun formatShowFailLog(error: IKAdError): String {
            return "FirstOpenApp onAdsShowFail_ $error"
        }
    }
}
