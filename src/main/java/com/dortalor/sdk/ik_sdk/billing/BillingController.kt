package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dortalor.android.datasourceadapter.callback.BillingResultCallback
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Receives the store's purchase updates. A purchase counts only when it is purchased and its
 * signature verifies against the app's billing key; verified products become the owned products.
 */
object BillingController : BillingSource() {
    /** This controller, under the names the SDK's listeners use. */
    @JvmField
    val instance: BillingController = this

    @JvmField
    val source: BillingController = this

    /** The billing connection, once the app started it. */
    val billingManager: BillingManager? get() = BillingManager.instance

    @JvmStatic
    fun setInitialized(flag: AtomicBoolean, value: Boolean) = flag.set(value)

    /** The store's purchase updates go to the SDK's result handler of the billing connection. */
    @JvmStatic
    fun handlePurchasesUpdated(owner: Any?, result: BillingResult, purchases: List<Purchase>?) {
        val manager = billingManager ?: return
        scope.launch { PurchaseResultHandler(result, purchases, manager).handle() }
    }

    /** Refreshes the owned purchases from the store, then tells [listener] whether any product is owned. */
    suspend fun runBillingCheck(listener: BillingResultCallback, reCheck: Boolean) {
        val manager = billingManager ?: return listener.onBillingFail()
        manager.syncPurchases(ReCheckListener(listener, reCheck))
    }

    fun onRecheckSuccess(purchaseInfo: PurchaseInfo?, listener: BillingResultCallback, reCheck: Boolean) {
        if (purchaseInfo == null) return onRecheckFailed(listener, reCheck)
        scope.launch { ProcessPurchaseInfo(this@BillingController, purchaseInfo, listener, reCheck).process() }
    }

    fun onRecheckFailed(listener: BillingResultCallback, reCheck: Boolean) {
        scope.launch { ProcessProductBatch(this@BillingController, listener, reCheck).process() }
    }

    /** The store answered with a verified purchase: the verified purchases the caches hold become the owned products. */
    suspend fun processPurchase(listener: BillingResultCallback, forceRefresh: Boolean) {
        val manager = billingManager ?: return listener.onBillingFail()
        val owned = manager.inAppCache.purchases.keys.map { SdkIapPackageDto(it, BillingClient.ProductType.INAPP) } +
            manager.subsCache.purchases.keys.map { SdkIapPackageDto(it, "subscription") }
        IapPackageCache.saveAll(owned)
        loadProducts(listener, forceRefresh)
    }

    /** Tells [listener] whether the user owns any product, as last saved. */
    suspend fun loadProducts(listener: BillingResultCallback, forceRefresh: Boolean) {
        if (forceRefresh || IapPackageCache.value.second.isEmpty()) IapPackageLoader()()
        if (IapPackageCache.value.second.isEmpty()) listener.onBillingFail() else listener.onBillingSuccess()
    }

    /** Whether the user owns the one-time product [productId]. */
    suspend fun isPurchased(productId: String): Boolean = owns(productId, BillingClient.ProductType.INAPP)

    /** Whether the user holds the subscription [productId]. */
    suspend fun isSubscribed(productId: String): Boolean = owns(productId, "subscription")

    private suspend fun owns(productId: String, productType: String): Boolean {
        if (IapPackageCache.value.second.isEmpty()) IapPackageLoader()()
        return IapPackageCache.value.second.any { it.productId == productId && it.productType == productType }
    }
}
