/*
 * Initializes AdFlags with the application context; a failure is caught and reported through a
 * tagged trace with its message instead of propagating.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import com.dortalor.sdk.ik_sdk.adloader.AdFlags

internal suspend fun initApplovin(context: Context) {
    runCatching {
        AdFlags.init(context.applicationContext)
    }.onFailure { e ->
        FunctionRunner.runTaggedTrace("IKApplovinHelper Initialization") {
            "Init IKApplovinHelper failed: ${e.message}"
        }
    }
}
