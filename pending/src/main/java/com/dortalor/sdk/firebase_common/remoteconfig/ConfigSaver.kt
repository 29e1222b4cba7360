package com.dortalor.sdk.firebase_common.remoteconfig

import com.dortalor.android.datasourceadapter.config.ListenerList
import com.dortalor.android.datasourceadapter.o00.h0
import kotlinx.coroutines.withContext

internal class ConfigSaver(private val owner: ListenerList) {

    suspend fun save() {
        // Any exception from serializing or writing is swallowed, so save never throws.
        runCatching {
            val valuesToSave = owner.gson.toJson(owner.values)
            withContext(h0.b) {
                ConfigWriter(valuesToSave).write()
            }
        }
    }

}
