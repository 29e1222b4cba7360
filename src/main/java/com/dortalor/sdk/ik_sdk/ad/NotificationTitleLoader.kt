/*
 * Looks up the extras entry under the key from SDKDataHolder.FFun, and a null map, absent key or
 * non-String value gives null.
 */
package com.dortalor.sdk.ik_sdk.ad

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.core.SDKDataHolder

internal class NotificationTitleLoader(private val extras: HashMap<*, *>?) {

    suspend operator fun CoroutineScope.invoke(): String? {
        return runCatching {
            extras?.get(SDKDataHolder.FFun.notificationTitleKey()) as String?
        }.getOrNull()
    }
}
