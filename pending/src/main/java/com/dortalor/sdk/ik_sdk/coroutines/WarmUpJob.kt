package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.o00.h0
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import kotlinx.coroutines.withContext

/** Loads the config map in the dispatcher's context and returns it. */
class WarmUpJob {

    suspend fun run(): Any? {
        // Only the read of the config map runs inside withContext(h0.a).
        return withContext(h0.a) { RemoteConfigManager.configMap }
    }
}
