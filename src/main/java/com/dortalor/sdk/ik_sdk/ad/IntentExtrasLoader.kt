/*
 * Reads a hash map extra from the side lock's intent, giving null when the intent or extra is
 * missing or reading fails.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.os.Build
import com.dortalor.android.sdk.activity.IkmASideLock

internal class IntentExtrasLoader(private val sideLock: IkmASideLock) {

    suspend operator fun invoke(): HashMap<*, *>? {
        return sideLock.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runCatching {
                    com.dortalor.android.datasourceadapter.appinit.IntentCompat.getHashMapExtra(intent)
                }.getOrNull() as HashMap<*, *>?
            } else {
                runCatching {
                    intent.getSerializableExtra("ik_hp_mdt") as? HashMap<*, *>?
                }.getOrNull()
            }
        }
    }
}
