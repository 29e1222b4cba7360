package com.dortalor.android.sdk.data.dto.pub

/**
 * Names of the tracking actions the app logs through the SDK.
 */
object IKTrackingConst {
    enum class FeedbackActionName(val value: String) {
        FEEDBACK("feedback"),
    }
}
