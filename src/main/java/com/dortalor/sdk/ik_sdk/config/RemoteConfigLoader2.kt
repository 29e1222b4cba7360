/*
 * Copies each fetched remote value into RemoteConfigManager.configCache while holding its mutex.
 * After the lock is released, it serializes loadConfigMap() with Gson and stores the JSON in prefs
 * under "remote_config_data". Only the second step's failure reaches the returned Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper
import kotlinx.coroutines.sync.withLock

internal class RemoteConfigLoader2 {

    suspend fun load(): Result<Unit> {
        // Copy the fetched remote values into the cache; errors while copying are ignored.
        RemoteConfigManager.mutex.withLock {
            runCatching {
                // If no remote config has been fetched, the value is null and nothing is copied.
                RemoteConfigManager.remoteConfig.value?.all?.forEach { (key, value) ->
                    RemoteConfigManager.configCache[key] = IKRemoteConfigValue(value)
                }
            }
        }
        return runCatching {
            val gson = Gson()
            val json = gson.toJson(RemoteConfigManager.loadConfigMap())
            PrefsHelper.setString("remote_config_data", json)
        }
    }
}
