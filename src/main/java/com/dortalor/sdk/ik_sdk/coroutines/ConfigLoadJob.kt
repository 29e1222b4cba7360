/*
 * Reads the remote config map off the caller's thread on Dispatchers.Default, then passes it to
 * the MapCallback's onSuccess.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.callback.MapCallback
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import kotlinx.coroutines.withContext

/** Loads the config map, then delivers it to the listener. */
class ConfigLoadJob(
    private val listener: MapCallback?
) {
    suspend fun run() {
        // A null listener returns before any config read happens.
        val l = listener ?: return
        val map = withContext(Dispatchers.Default) {
            RemoteConfigManager.loadConfigMap()
        }
        l.onSuccess(map)
    }
}
