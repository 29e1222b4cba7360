/*
 * Runs Adjust setup on each call, turning any thrown exception into a tagged trace message instead
 * of passing it to the caller.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context

class AdjustInitializer(
    private val context: Context
) {
    companion object {
        fun formatAdjustError(ex: Throwable): String {
            return "Init Adjust failed: ${ex.message}"
        }
    }

    suspend fun run() {
        runCatching {
            // Passes the application context, not the context given to the constructor.
            DisplayUtils.initAdjust(context.applicationContext)
        }.onFailure { ex ->
            FunctionRunner.runTaggedTrace("Adjust Initialization") { formatAdjustError(ex) }
        }
    }
}
