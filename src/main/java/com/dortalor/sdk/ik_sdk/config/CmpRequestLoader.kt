/*
 * Copies the key_cmp_request_enable Remote Config flag into the cmp_config_request_enable
 * preference on the IO dispatcher, and returns any failure inside the Result.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import kotlinx.coroutines.withContext

/** Reads CMP request enable from Remote Config; persists result. */
class CmpRequestLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val firebaseRemoteConfig = RemoteConfigManager.remoteConfig.value
        // When no Remote Config instance is held yet, false is stored.
        val cmpConfigRequestEnable =
            firebaseRemoteConfig?.getBoolean("key_cmp_request_enable") ?: false
        withContext(Dispatchers.IO) {
            WriteBooleanPref("cmp_config_request_enable", cmpConfigRequestEnable)()
        }
    }
}
