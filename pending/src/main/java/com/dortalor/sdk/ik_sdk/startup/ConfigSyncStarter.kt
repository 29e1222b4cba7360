package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.android.datasourceadapter.o00.z
import com.dortalor.sdk.ik_sdk.ad_load.SdkInitializer2

/**
 * Runs [SdkInitializer2] with the given context.
 */
internal class ConfigSyncStarter(
    private val appContext: Context,
) {

    suspend fun run() {
        // Passes the context as given, not its application context.
        z.g(SdkInitializer2(appContext))
    }
}
