package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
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

    /** Whether the user owns the one-time product [productId]. */
    suspend fun isPurchased(productId: String): Boolean = owns(productId, BillingClient.ProductType.INAPP)

    /** Whether the user holds the subscription [productId]. */
    suspend fun isSubscribed(productId: String): Boolean = owns(productId, "subscription")

    private suspend fun owns(productId: String, productType: String): Boolean {
        if (IapPackageCache.value.second.isEmpty()) IapPackageLoader()()
        return IapPackageCache.value.second.any { it.productId == productId && it.productType == productType }
    }

    /** The purchased products among [purchases] whose signature verifies. */
    fun verified(purchases: List<Purchase>, productType: String = BillingClient.ProductType.INAPP): List<SdkIapPackageDto> {
        val key = BillingManager.instance?.publicKey.orEmpty()
        return purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .filter { purchase -> purchase.products.all { IapPackageCache.verifySignature(it, key, purchase.originalJson, purchase.signature) } }
            .flatMap { purchase -> purchase.products.map { SdkIapPackageDto(it, productType) } }
    }
}
