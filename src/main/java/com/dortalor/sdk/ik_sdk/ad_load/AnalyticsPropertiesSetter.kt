/*
 * Sets two fixed version values as Firebase Analytics user properties, but only when a context is
 * given. It then logs a sdk_version_track event with two version names through AdEventLogger,
 * whether or not a context is given.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger

internal suspend fun setAnalyticsProperties(context: Context?) {
    context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("sdk_version", "4031300") }
    context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("sdk_dsr_version", 1070300.toString()) }
    AdEventLogger.logEvent(
        "sdk_version_track",
        false,
        Pair("sdk_version_name", "android-sdk-ads:4.3.13-pag-trans.1"),
        Pair("sdk_dsr_version_name", "android-translate-3-release:1.7.3-pag.4")
    )
}
