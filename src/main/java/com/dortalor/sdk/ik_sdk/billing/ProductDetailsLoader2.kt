/*
 * Loads product details for one id. It answers from the matching in-app or subscription cache when
 * possible, and otherwise asks the BillingManager to fetch them.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductDetailsLoader2(
    private val productType: String,
    private val repository: BillingManager,
    private val listener: ProductDetailsListener,
    private val productId: String
) {

    suspend fun run() {
        val targetCache =
            if (productType == "inapp") {
                repository.inAppCache
            } else {
                repository.subsCache
            }

        val cached = try {
            targetCache.pendingPurchases?.get(productId)
        } catch (t: Throwable) {
            // A failing cache read counts as a miss and falls through to a fresh load.
            null
        }

        // Cached details are reused only while still fresh and when at least one has a price.
        if (cached != null) {
            val fresh = withContext(Dispatchers.IO) {
                // ExpiryCheck runs on the IO dispatcher against the first element of the cached
                // pair, and its result is negated, so true from it means stale.
                !ExpiryCheck(cached.first)()
            }
            if (fresh) {
                val products = cached.second
                if (!products.isNullOrEmpty()) {
                    if (products.any { it.priceValue > 0.0 }) {
                        listener.onSuccess(products)
                        return
                    }
                }
            }
        }

        // On any miss, the listener is wrapped together with the chosen cache, the id and the
        // repository, and results come back through that wrapper.
        repository.loadProductDetails(
            productId,
            productType,
            CachingPurchaseListener(
                listener,
                targetCache,
                productId,
                repository
            )
        )
    }
}
