/*
 * Initializes the shared SdkConfigHolder with the application context, first the general config
 * and then the ads config. An error thrown by either call is caught and its message logged, so a
 * failure in initConfig skips initAdsConfig.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import com.dortalor.android.datasourceadapter.sdkconfig.SdkConfigHolder

class SdkConfigInitializer(
    val context: Context
) {
    suspend fun run() {
        try {
            val config = SdkConfigHolder.instance
            config.initConfig(context.applicationContext)
            config.initAdsConfig(context.applicationContext)
        } catch (e: Throwable) {
            AdLogger.log("SDK Initialization") { describeInitError(e) }
        }
    }

    companion object {
        fun describeInitError(e: Throwable) =
            "Init SDKConfig failed: ${e.message}"
    }
}
