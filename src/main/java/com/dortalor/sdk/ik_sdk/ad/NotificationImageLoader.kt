/*
 * Looks up ik_hp_ntf_image in the extras, and a null map, absent key or non-String value gives
 * null.
 */
package com.dortalor.sdk.ik_sdk.ad

import kotlinx.coroutines.CoroutineScope

internal class NotificationImageLoader(private val extras: HashMap<*, *>?) {

    suspend operator fun CoroutineScope.invoke(): String? {
        return runCatching {
            extras?.get("ik_hp_ntf_image") as String?
        }.getOrNull()
    }

}
