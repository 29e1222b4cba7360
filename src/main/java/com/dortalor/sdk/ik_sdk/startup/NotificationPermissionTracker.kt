package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.dortalor.sdk.ik_sdk.ad_load.FcmTokenInitJob
import kotlinx.coroutines.supervisorScope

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
        supervisorScope { FcmTokenInitJob(appCtx).run(this) }
        // A failure in the permission check or in tracking is dropped, so this step does not
        // throw.
        runCatching {
            val granted = IKUtils.isNotificationPermissionGranted(appContext)
            AdEventLogger.logEvent(
                "ik_feature_fcm_track",
                false,
                "action" to "post_notify_pms",
                "status" to if (granted) "yes" else "no",
            )
        }
    }
}
