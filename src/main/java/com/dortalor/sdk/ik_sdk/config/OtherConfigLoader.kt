/*
 * Reads other_config_data from Remote Config and parses it with Gson as a string-keyed map of
 * adapter DTOs. A non-empty map becomes AdConfigStore.adapterCache, and the raw string is then
 * stored on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import kotlinx.coroutines.withContext

/** Reads other_config_data from RemoteConfig, applies adapter cache, and persists. */
class OtherConfigLoader {

    /**
     * The outer Result covers reading Remote Config, and the inner one holds parse and write
     * failures.
     */
    suspend fun load(): Result<Result<Unit>> = runCatching {
        val firebaseRemoteConfig = RemoteConfigManager.remoteConfig.value
        val otherConfig = firebaseRemoteConfig?.getString("other_config_data") ?: ""

        // Parsing and saving failures are kept in the inner result.
        runCatching {
            val adapters: HashMap<String, IKAdapterDto>? = Gson().fromJson(
                otherConfig, object : TypeToken<HashMap<String, IKAdapterDto>>() {}.type
            )
            adapters?.let {
                // A null or empty map leaves the existing cache untouched, but the raw string is
                // still written below.
                if (adapters.isNotEmpty()) {
                    AdConfigStore.adapterCache = adapters as HashMap<String, IKAdapterDto>
                }
            }

            withContext(Dispatchers.IO) {
                WriteStringPref("other_config_data", otherConfig)()
            }
        }
    }
}
