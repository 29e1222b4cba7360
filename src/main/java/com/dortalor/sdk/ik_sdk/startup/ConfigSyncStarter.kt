/*
 * Calls initSecondary with a supervisor scope, so run waits for coroutines started there, and one
 * failing child does not cancel its siblings.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.sdk.ik_sdk.ad_load.initSecondary
import kotlinx.coroutines.supervisorScope

/**
 * Runs [SdkInitializer2] with the given context.
 */
internal class ConfigSyncStarter(
    private val appContext: Context,
) {

    suspend fun run() {
        supervisorScope { initSecondary(this, appContext) }
    }
}
