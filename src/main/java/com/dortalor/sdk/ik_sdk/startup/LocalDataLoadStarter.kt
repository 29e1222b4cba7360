/*
 * run completes only when PremiumChecker.check does, and any exception it throws reaches the
 * caller uncaught.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker

/**
 * Runs [PremiumChecker.check] with the application context.
 */
internal class LocalDataLoadStarter(
    private val appContext: Context,
) {

    suspend fun run() {
        PremiumChecker.check(appContext.applicationContext)
    }
}
