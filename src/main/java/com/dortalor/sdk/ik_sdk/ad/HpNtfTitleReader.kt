/*
 * Returns the map's "ik_hp_ntf_title" String, or null for a null map, missing key or non-String
 * value.
 */
package com.dortalor.sdk.ik_sdk.ad

import kotlinx.coroutines.CoroutineScope

internal class HpNtfTitleReader(private val dataMap: HashMap<String, Any>?) {

    suspend fun read(scope: CoroutineScope): String? {
        return runCatching {
            dataMap?.get("ik_hp_ntf_title") as String?
        }.getOrNull()
    }

}
