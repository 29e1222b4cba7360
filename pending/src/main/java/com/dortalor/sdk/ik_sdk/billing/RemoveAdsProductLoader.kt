/*
 * Works out whether any product id marked as removing ads is among the loaded product details, and
 * caches that flag with its timestamp in IapPackageCache for three minutes. Ids come from l.a when
 * pendingIds is set and from a remote key, and product details load on the Default dispatcher.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.common3.l
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Kiểm tra product remove-ads (kèm cache 3 phút).
 */
internal suspend fun CoroutineScope.loadRemoveAdsProduct(): Boolean {
    // Any exception skips the cache update, so the old cached flag is returned at the end.
    runCatching {
        val currentTime = System.currentTimeMillis()
        // The window is 180000 ms: a result stored at t=1000 is reused through t=181000.
        if (currentTime - IapPackageCache.cache.first <= 180000L) return IapPackageCache.cache.second

        val localIds = if (IapPackageCache.pendingIds != null) l.a else null
        val remoteIds = PremiumChecker.getRemoteIds("sdk_other_product_id_will_remove_ads")
        val productIds = ArrayList<String>()
        // Each add is retried once after a short delay if it fails
        runCatching { if (localIds != null) productIds.addAll(localIds) }.onFailure {
            delay(200L)
            if (localIds != null) runCatching { productIds.addAll(localIds) }
        }
        runCatching { productIds.addAll(remoteIds) }.onFailure {
            delay(200L)
            runCatching { productIds.addAll(remoteIds) }
        }
        val productDetails = withContext(Dispatchers.Default) { IapPackageCacheLoader().load() }
        IapPackageCache.cache = currentTime to productDetails.any { productIds.contains(it.productId) }
    }
    return IapPackageCache.cache.second
}
