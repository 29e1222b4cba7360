package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.android.datasourceadapter.o00.z
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.ad_load.FcmTokenInitJob

/**
 * Runs [FcmTokenInitJob] and then emits the `ik_feature_fcm_track` event
 * with action `post_notify_pms` and a `yes` / `no` notification permission status.
 */
internal class NotificationPermissionTracker(
    private val appContext: Context,
) {

    suspend fun run() {
        val appCtx = appContext.applicationContext
        // The FCM token job runs before the permission event is sent.
        z.g(FcmTokenInitJob(appCtx))
        // A failure in the permission check or in tracking is dropped, so this step does not
        // throw.
        runCatching {
            val granted = IKUtils.isNotificationPermissionGranted(appContext)
            AdRevenueTracker.track(
                "ik_feature_fcm_track",
                "action" to "post_notify_pms",
                "status" to if (granted) "yes" else "no",
            )
        }
    }
}
