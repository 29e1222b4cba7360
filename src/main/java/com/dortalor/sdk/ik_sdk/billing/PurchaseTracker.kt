/*
 * Runs the steps for one completed purchase in order: it logs the start, passes the purchase to
 * the shared billing source, may run an ad session, then notifies the data listener.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Per-purchase tracking pipeline: log bắt đầu, handlePurchase,
 * trigger ad session, và notify dataListener.
 */
internal class PurchaseTracker(
    private val context: Context,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo?
) {

    suspend fun track() {
        BillingController.source.apply {
            track("whenProductPurchased") { "trackingIAP start run" }
            handlePurchase(context, productId, purchaseInfo)
            // Only when trackAds is set; track waits for this IO work before notifying.
            if (IapPackageCache.trackAds) withContext(Dispatchers.IO) { AdSession(productId).run() }
            runCatching { dataListener?.onProductPurchased(productId, purchaseInfo) }
        }
    }
}
