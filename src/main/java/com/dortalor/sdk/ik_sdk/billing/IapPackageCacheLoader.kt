/*
 * Returns IAP packages from the timestamped pair in IapPackageCache, loading them from stored JSON
 * when the list is empty. If that still yields nothing, it falls back to a temporarily saved
 * purchase. A recent non-empty cache is returned while IapPackageLoader refreshes it in the
 * background.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.readUserStringPref
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class IapPackageCacheLoader(private val scope: y) {
    suspend operator fun invoke(): ArrayList<SdkIapPackageDto> {
        val cached = IapPackageCache.pair
        // A non-empty cache older than three minutes is returned without any refresh. For example,
        // a cache stamped 200 s ago gives 200_000 > 180_000.
        if (System.currentTimeMillis() - cached.first > 180_000 && cached.second.isNotEmpty()) {
            return cached.second
        }
        var items = cached.second
        runCatching {
            if (items.isNotEmpty()) {
                // Cached packages are returned while a refresh runs in the background
                scope.launch { IapPackageLoader()() }
            } else {
                // The stored JSON is read on the IO dispatcher. If the pref returns null, the
                // non-null assertion throws into runCatching.
                runCatching {
                    val stored = withContext(Dispatchers.IO) {
                        readUserStringPref("sdk_iap_package", "")
                    }!!
                    if ((stored).isBlank()) {
                        // Resetting the stamp to 0 with an empty list makes the next call read the
                        // pref again.
                        IapPackageCache.pair = 0L to arrayListOf<SdkIapPackageDto>()
                        return items
                    }
                    val parsed = runCatching {
                        Gson().fromJson<ArrayList<SdkIapPackageDto>>(
                            stored,
                            object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
                        )
                    }.getOrNull() ?: arrayListOf()
                    // Unparseable JSON ends up here as an empty list.
                    if (parsed.isEmpty()) {
                        IapPackageCache.pair = 0L to arrayListOf<SdkIapPackageDto>()
                        return items
                    }
                    items = parsed
                }
                // This line is also reached when the read throws, so the current time is stamped
                // on whatever items holds.
                IapPackageCache.pair = System.currentTimeMillis() to items
            }
            if (items.isNotEmpty()) {
                return items
            }
            // The temp purchase is deserialized once and kept in IapPackageCache. If it stays
            // null, later calls retry the read.
            if (IapPackageCache.tempPackage == null) {
                runCatching {
                    val gson = IapPackageCache.gson
                    val stored = withContext(Dispatchers.IO) {
                        readUserStringPref("ik_temp_cache_purchase_history", "")
                    }
                    IapPackageCache.tempPackage = gson.fromJson(stored, SdkTempIapPackageDto::class.java)
                }
            }
            if (IapPackageCache.tempPackage == null) {
                return items
            }
            // Falls back to the temporarily cached purchase once it is older than a minute
            runCatching {
                // A temp purchase saved 90 s ago is added as a package, while one saved 30 s ago
                // is not.
                if (System.currentTimeMillis() - IapPackageCache.tempPackage!!.time > 60_000) {
                    items.add(
                        SdkIapPackageDto(
                            IapPackageCache.tempPackage!!.productId,
                            IapPackageCache.tempPackage!!.productType
                        )
                    )
                }
            }
        }
        return items
    }
}
