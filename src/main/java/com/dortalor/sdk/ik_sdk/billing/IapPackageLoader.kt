/*
 * Reads the saved package JSON from user prefs on the IO dispatcher and stores it in
 * IapPackageCache with the load time. Blank, unparsable or empty data sets the cache to timestamp
 * 0 with an empty list.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.readUserStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the stored IAP package list into IapPackageCache
internal class IapPackageLoader {
    suspend operator fun invoke() {
        // If reading the prefs throws, the exception is swallowed and the cache is left unchanged.
        runCatching {
            val raw = withContext(Dispatchers.IO) { readUserStringPref("sdk_iap_package", "") }
            if (raw.isBlank()) {
                IapPackageCache.value = Pair(0L, arrayListOf())
                // runCatching is inline, so this return exits invoke itself.
                return
            }
            val packages = runCatching {
                Gson().fromJson<ArrayList<SdkIapPackageDto>>(raw, object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type)
            }.getOrNull() ?: arrayListOf()
            if (packages.isEmpty()) {
                IapPackageCache.value = Pair(0L, arrayListOf())
                return
            }
            IapPackageCache.value = Pair(System.currentTimeMillis(), packages)
        }
    }
}
