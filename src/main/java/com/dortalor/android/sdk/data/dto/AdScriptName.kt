/*
 * Builds underscore-joined ad load and show labels, each prefixed with a source chosen from
 * FcmNotificationHelper.isFeatureEnabled() when built.
 */
package com.dortalor.android.sdk.data.dto

import com.dortalor.sdk.ik_sdk.ad_load.FcmNotificationHelper
import com.dortalor.sdk.ik_sdk.enums.AdLoadMode

object AdScriptName {

    /**
     * A getter rather than a stored value, so a change in the feature flag affects every later
     * label.
     */
    private val currentSourceValue: String
        get() = if (FcmNotificationHelper.isFeatureEnabled()) Source.FCM.value else Source.DEFAULT.value

    private const val DEFAULT_AD_PRIORITY = -1

    fun getLoadValue(
        loadMode: AdLoadMode,
        adType: AdType,
        flow: Flow
    ): String {
        // source_loadMode_adType_flow
        return currentSourceValue + "_" + loadMode.value + "_" + adType.value + "_" + flow.value
    }

    fun getShowValue(
        adPriority: Int = DEFAULT_AD_PRIORITY
    ): String {
        // With the default priority this yields "default_-1", or "fcm_-1" when the feature is
        // enabled.
        return currentSourceValue + "_" + adPriority
    }

    enum class AdType(val value: String) {
        NORMAL("normal"),
        BACKUP("backup")
    }

    enum class Flow(val value: String) {
        START("start"),
        IN_APP("inapp");

        companion object {
            /**
             * A null or unmatched value falls back to IN_APP.
             */
            fun from(value: String?): Flow = entries.find { it.value == value } ?: IN_APP
        }
    }

    enum class Source(val value: String) {
        DEFAULT("default"),
        FCM("fcm")
    }
}
