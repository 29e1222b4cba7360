package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.datasourceadapter.o00.h0
import kotlinx.coroutines.withContext

/**
 * Checks for an app update on the default dispatcher and logs the result.
 */
internal class CheckUpdateTask(private val owner: SdkInitializer2) {

    companion object {
        private fun describeUpdate(it: Boolean): String = "hasUpdate $it"
    }

    suspend fun run() {
        // The update check runs inside withContext(h0.a), and only its boolean result comes back
        // here to be logged.
        val hasUpdate =
            withContext(h0.a) {
                UpdateChecker(owner).run()
            }
        owner.showLogD(
            "checkUpdateApp",
            { describeUpdate(hasUpdate) }
        )
    }
}
