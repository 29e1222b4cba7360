/*
 * Returns the map's String under the key from SDKDataHolder's dataKey(), or null for a null map,
 * missing key, non-String value or any thrown exception.
 */
package com.dortalor.sdk.ik_sdk.ad

import com.dortalor.android.sdk.core.SDKDataHolder
import kotlinx.coroutines.CoroutineScope

internal class SdkDataReader(private val dataMap: HashMap<String, Any>?) {

    suspend fun read(scope: CoroutineScope): String? {
        return runCatching {
            dataMap?.get(SDKDataHolder.FFun.instance.dataKey()) as String?
        }.getOrNull()
    }
}
