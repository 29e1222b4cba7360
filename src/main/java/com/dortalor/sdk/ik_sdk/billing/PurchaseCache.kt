/*
 * Keeps purchases in memory keyed by string, loads them when the cache is created and writes them
 * back whenever they change. Reads and writes of the map go through one shared mutex. Every change
 * launches a separate save coroutine on the main dispatcher instead of waiting for it, so callers
 * return before the data is stored.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.sdk.ik_sdk.prefs.KeyUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PurchaseCache(
    context: Context,
    private val cacheKey: String
) : LocalCacheBase (context) {

    /**
     * Holds the live purchases, and this mutex guards both reads and changes to it.
     */
    internal val purchases = ConcurrentHashMap<String, PurchaseInfo>()
    internal var currentKey: String = ""
    internal val scope = CoroutineScope(Dispatchers.Main)
    internal val mutex = Mutex()
    @JvmField
    internal val pendingPurchases = ConcurrentHashMap<String, Pair<Long, List<SdkProductDetails>>>()
    init {
        // Passing a fresh SupervisorJob makes it the parent, so a failed load does not cancel the
        // scope's own job.
        scope.launch(SupervisorJob()) {
            loadPurchases()
        }
    }

    internal fun scheduleSave() {
        scope.launch(SupervisorJob()) {
            savePurchases()
        }
    }

    fun removePurchase(key: String) {
        scope.launch(SupervisorJob()) {
            mutex.withLock {
                // Removing a key that is not present triggers no save.
                if (purchases.containsKey(key)) {
                    purchases.remove(key)
                    scheduleSave()
                }
            }
        }
    }
    suspend fun getPurchase(key: String): PurchaseInfo? {
        return mutex.withLock {
            purchases[key]
        }
    }
    suspend fun containsPurchase(key: String): Boolean {
        return mutex.withLock {
            purchases.containsKey(key)
        }
    }
    internal fun buildDataKey(): String {
        // The storage key combines the cache name with this instance's cacheKey, so instances with
        // different keys are stored apart.
        return KeyUtils.toStorageKey(cacheName + cacheKey)
    }

    internal fun buildVersionKey(): String {
        // The version entry uses the same base name plus a ".version" suffix.
        return KeyUtils.toStorageKey(cacheName + cacheKey + ".version")
    }
    private suspend fun loadPurchases() = PurchaseInfoLoader(this).load()

    private suspend fun savePurchases() = PurchaseHistoryCacheSaver(this)()

    override fun toString(): String {
        return TextUtils.join(", ", purchases.keys)
    }

}
