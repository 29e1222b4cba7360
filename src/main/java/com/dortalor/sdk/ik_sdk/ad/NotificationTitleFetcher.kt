/*
 * Returns the "ik_hp_ntf_title" extra when it is a String, otherwise null.
 */
package com.dortalor.sdk.ik_sdk.ad

import kotlinx.coroutines.CoroutineScope

internal class NotificationTitleFetcher(
    private val scope: CoroutineScope,
    private val extras: HashMap<String, Any?>?
) {
    suspend fun fetch(): String? = kotlin.runCatching {
        extras?.get("ik_hp_ntf_title") as? String
    }.getOrNull()
}
