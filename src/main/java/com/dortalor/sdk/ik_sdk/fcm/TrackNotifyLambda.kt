/*
 * Sends the "normal" tracking event for a push message the service handles itself. It uses the
 * map's send id, or an empty string, and ignores any failure.
 */
package com.dortalor.sdk.ik_sdk.fcm

import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker

class TrackNotifyLambda(
    private val data: Map<String, Any?>?
) {
    suspend fun invoke() {
        try {
            val sendId = data?.get("notify_send_id") as String? ?: ""
            AdRevenueTracker.trackEvent(
                "ik_feature_fcm_track",
                "action" to "track", "status" to "normal", "notify_send_id" to sendId
            )
        } catch (e: Throwable) {
        }
    }
}
