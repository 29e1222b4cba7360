package com.dortalor.sdk.ik_sdk.startup

/**
 * Runs the SDK start-up logging step.
 */
internal class AppStartupTask {

    /** Delegates to [SdkInitializer.logStartup]. */
    suspend fun run() {
        SdkInitializer.logStartup()
    }
}
