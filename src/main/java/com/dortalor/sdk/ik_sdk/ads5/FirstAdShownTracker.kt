/*
 * Reports that the first ad was shown by sending an app_start_track "showed" event built from
 * AdsManager.elapsedSince, the ad type and the placement, then asks remote config to check for
 * updates and resets the pending events.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.db.PendingTrackingEvents

class FirstAdShownTracker(
    private val startTime: Long,
    private val adType: Int,
    private val placement: String,
) {
    suspend fun run() {
        val elapsed = AdsManager.elapsedSince("First Ads showed", startTime)
        AdsManager.trackEvent("app_start_track", elapsed, adType, "showed", placement, null)
        RemoteConfigManager.checkUpdate()
        // Replaces the pending list with a new empty ArrayList rather than clearing the existing
        // one.
        PendingTrackingEvents.pendingEvents = ArrayList()
    }
}
