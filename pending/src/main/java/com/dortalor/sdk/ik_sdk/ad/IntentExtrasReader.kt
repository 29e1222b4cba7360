/*
 * Reads the map of notification extras that the launching intent carries, returning null when
 * there is no intent or no readable map.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.os.Build
import com.dortalor.android.datasourceadapter.compat.HpNtfReader
import com.dortalor.android.sdk.activity.IkmASideC

internal class IntentExtrasReader(private val activity: IkmASideC) {

    @Suppress("UNCHECKED_CAST")
    suspend fun read(): HashMap<String, Any?>? {
        val intent = activity.intent ?: return null
        // From Android 13 on, HpNtfReader reads the intent; older versions read the Serializable
        // extra "ik_hp_mdt". Any exception on either path gives null.
        val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            kotlin.runCatching {
                HpNtfReader.read(intent)
            }.getOrNull()
        } else {
            kotlin.runCatching {
                intent.getSerializableExtra("ik_hp_mdt") as? HashMap<String, Any?>
            }.getOrNull()
        }
        return bundle as HashMap<String, Any?>?
    }
}
