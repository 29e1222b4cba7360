/*
 * Sets the Firebase Analytics user property ik_retention to ConditionChecker's days-since-install
 * count when an activity is given; any exception is printed and swallowed.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker

class RetentionReporter(private val activity: Activity?) {
    suspend fun run() {
        try {
            val days = activity?.let { ConditionChecker.daysSinceInstall(it) } ?: 0L
            activity?.let {
                FirebaseAnalytics.getInstance(it)
                    .setUserProperty("ik_retention", days.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
