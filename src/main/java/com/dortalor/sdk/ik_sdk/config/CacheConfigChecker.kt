/*
 * Decides whether the cached ad config has expired and, if so, registers a
 * RemoteConfigUpdateListener on RemoteConfigManager.store and notifies its listeners. It reads the
 * JSON and save time that CacheAdsLoader writes to prefs. It shares
 * RemoteConfigManager.lastFetchTime as a one-minute throttle.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.sdk.data.CacheConfigDto
import com.dortalor.sdk.ik_sdk.prefs.ReadLongPref
import com.dortalor.sdk.ik_sdk.prefs.ReadStringPref
import kotlinx.coroutines.withContext

class CacheConfigChecker {

    /**
     * Notifies the config listeners when the cached ad config is expired or forces an update.
     */
    suspend operator fun invoke() {
        runCatching {
            val currentTime = System.currentTimeMillis()
            // If the last fetch was 30000 ms ago, 30000 < 60000, so the check is skipped.
            if (currentTime - RemoteConfigManager.lastFetchTime < 60000L) return@runCatching
            val cacheConfig: CacheConfigDto? = try {
                val gson = Gson()
                gson.fromJson(
                    withContext(Dispatchers.IO) { ReadStringPref("cache_ads_dto")() },
                    CacheConfigDto::class.java
                )
            } catch (e: Exception) {
                // Missing or malformed JSON yields null, which skips the update.
                null
            }
            // The -1 default means no stored time, which makes the elapsed time exceed any
            // non-negative window.
            val readLongPref = withContext(Dispatchers.IO) { ReadLongPref("cache_ads_time", -1L)() }
            // cacheTime is compared in seconds: with cacheTime 3600, a save from 7200000 ms ago
            // gives 7200000 > 3600000, so listeners are notified.
            if (cacheConfig != null && (cacheConfig.forgeUpdate || currentTime - readLongPref > cacheConfig.cacheTime * 1000)) {
                // Set before notifying so that a second call within a minute returns early.
                RemoteConfigManager.lastFetchTime = System.currentTimeMillis()
                val listener = RemoteConfigUpdateListener()
                val store = RemoteConfigManager.store
                store.addListener(listener)
                store.notifyListeners()
            }
        }
    }

}
