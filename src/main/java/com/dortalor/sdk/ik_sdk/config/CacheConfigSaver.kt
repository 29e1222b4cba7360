package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.WriteLongPref
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import kotlinx.coroutines.withContext

/** Saves the cache_config value from Remote Config together with the time it was saved. */
class CacheConfigSaver {

    /**
     * Any exception, including one from the pref writes, comes back as a failed Result instead of
     * being thrown.
     */
    suspend fun save(): Result<Unit> = runCatching {
        val firebaseRemoteConfig = RemoteConfigManager.remoteConfig.value
        val cacheConfig = firebaseRemoteConfig?.getString("cache_config") ?: ""
        // Nothing is written when (cacheConfig).isBlank() holds; otherwise cache_ads_time is written
        // after cache_ads_dto.
        if (!(cacheConfig).isBlank()) {
            withContext(Dispatchers.IO) {
                WriteStringPref("cache_ads_dto", cacheConfig)()
            }
            withContext(Dispatchers.IO) {
                WriteLongPref("cache_ads_time", System.currentTimeMillis())()
            }
        }
    }
}
