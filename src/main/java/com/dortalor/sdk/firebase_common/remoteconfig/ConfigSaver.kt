/*
 * Serializes the owner's values to JSON with its gson, then writes the result through ConfigWriter
 * on the IO dispatcher.
 */
package com.dortalor.sdk.firebase_common.remoteconfig

import com.dortalor.android.datasourceadapter.remoteconfig.ListenerList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigSaver(private val owner: ListenerList) {

    suspend fun save() {
        // Failures in serialization or writing are caught and dropped.
        runCatching {
            val valuesToSave = owner.gson.toJson(owner.values)
            withContext(Dispatchers.IO) {
                ConfigWriter(valuesToSave).write()
            }
        }
    }

}
