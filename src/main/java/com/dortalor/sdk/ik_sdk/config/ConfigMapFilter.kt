/*
 * Suspends while RemoteConfigManager loads its config map, removes the registered remote-config
 * keys, and returns the remaining entries as a new HashMap.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.ad_load.RemoteConfigKeys

/**
 * Lọc ra các key KHÔNG thuộc remoteConfigKeys
 */
internal class ConfigMapFilter {

    suspend operator fun invoke(): HashMap<String, Any> {

        val remoteConfigKeys = RemoteConfigKeys.remoteConfigKeys

        val filtered = RemoteConfigManager.loadConfigMap()
            .filterKeys { it !in remoteConfigKeys }

        // filterKeys yields a read-only Map, so copying it into a HashMap matches the declared
        // return type and gives callers their own mutable map.
        return HashMap(filtered)
    }
}
