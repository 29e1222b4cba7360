/*
 * Merges every entry of the live remote config into the map from loadConfigMap, then stores that
 * map as JSON under remote_config_data. A failed merge is ignored, while a failed serialization or
 * write returns a failure.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper

object RemoteConfigCacheWriter {

    suspend fun write(): Result<Unit> {
        runCatching {
            RemoteConfigManager.remoteConfig.value?.all?.forEach { (k, v) ->
                RemoteConfigManager.loadConfigMap()[k] = IKRemoteConfigValue(v)
            }
        }

        return try {
            val mapJson = Gson().toJson(RemoteConfigManager.loadConfigMap())
            PrefsHelper.setString("remote_config_data", mapJson)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
