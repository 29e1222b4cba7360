/*
 * Reads the "cache_config" string from the given JSON, logs whether it was present, and stores it
 * under "cache_ads_dto" with the current time under "cache_ads_time", both on the IO dispatcher. A
 * missing key makes getString throw, and that error comes back inside the Result.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import com.dortalor.sdk.ik_sdk.prefs.WriteLongPref
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CacheAdsLoader(private val configJson: JSONObject?) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            val cacheConfig = configJson?.getString("cache_config").orEmpty()
            RemoteConfigManager.trackRemoteData("getDefaultXml") { cacheLogMessage(cacheConfig) }
            // A blank config leaves both prefs untouched, so the last stored config and its time
            // stay in place.
            if (cacheConfig.isBlank()) return@runCatching
            withContext(Dispatchers.IO) { WriteStringPref("cache_ads_dto", cacheConfig)() }
            val currentTime = System.currentTimeMillis()
            // CacheConfigChecker compares this timestamp with the config's cacheTime to decide
            // expiry.
            withContext(Dispatchers.IO) { WriteLongPref("cache_ads_time", currentTime)() }
        }
    }

    companion object {
        @JvmStatic
        fun cacheLogMessage(raw: String): String {
            return "getCache=${ConditionChecker.fillStatus(raw.isNotEmpty())}"
        }
    }


}
