package com.dortalor.sdk.ik_sdk.coroutines

import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import kotlinx.coroutines.withContext

/** Loads the config map in the dispatcher's context and returns it. */
class WarmUpJob {

    suspend fun run(): Any? {
        // Only the read of the config map runs inside withContext(Dispatchers.Default).
        return withContext(Dispatchers.Default) { RemoteConfigManager.loadConfigMap() }
    }
}
