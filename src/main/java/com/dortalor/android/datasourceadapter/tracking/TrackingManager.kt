package com.dortalor.android.datasourceadapter.tracking

import androidx.core.os.bundleOf
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger

/** Analytics of the camera translation screen: each action with its status, whether it copied, and whether the source was shown. */
class TrackingManager private constructor() {
    fun trackAction(status: String, isCopy: String, isClickSource: String) {
        AdEventLogger.logEvent(
            "ft_camera",
            bundleOf("action_type" to "action", "status" to status, "copy" to isCopy, "click_source" to isClickSource)
        )
    }

    companion object {
        val instance = TrackingManager()
    }
}
