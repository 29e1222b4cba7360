package com.dortalor.android.datasourceadapter.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dortalor.sdk.ik_sdk.billing.BillingController
import com.dortalor.sdk.ik_sdk.billing.BillingManager
import com.dortalor.sdk.ik_sdk.billing.IapPackageCache
import kotlinx.coroutines.launch

/**
 * The app's side of the SDK's billing connection: prices, the purchase and subscribe flows, and
 * the owned-products check. Without a connected store every answer is "not available / unpaid".
 */
class BillingConnector {
    private val client: BillingClient?
        get() = BillingManager.instance?.billingClient?.takeIf { it.isReady }

    fun isConnected(): Boolean = BillingManager.instance?.isConnected() == true

    fun getPurchaseDetail(productId: String?, callback: (String?) -> Unit) =
        queryProduct(productId, BillingClient.ProductType.INAPP) { callback(it?.oneTimePurchaseOfferDetails?.formattedPrice) }

    fun getSubscriptionDetail(productId: String?, callback: (String?) -> Unit) =
        queryProduct(productId, BillingClient.ProductType.SUBS) {
            callback(it?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice)
        }

    fun purchase(activity: Activity?, pack: String, callback: (Boolean) -> Unit) =
        launchFlow(activity, pack, BillingClient.ProductType.INAPP, callback)

    fun subscribe(activity: Activity?, pack: String, callback: (Boolean) -> Unit) =
        launchFlow(activity, pack, BillingClient.ProductType.SUBS, callback)

    /** Asks the store which products the user owns, keeps the verified ones, and answers whether any is owned. */
    fun checkIap(callback: (Boolean) -> Unit) {
        val client = client ?: return callback(false)
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            BillingController.scope.launch {
                val owned = if (result.responseCode == BillingClient.BillingResponseCode.OK) BillingController.verified(purchases) else emptyList()
                IapPackageCache.saveAll(owned)
                callback(owned.isNotEmpty())
            }
        }
    }

    private fun queryProduct(productId: String?, type: String, callback: (ProductDetails?) -> Unit) {
        val client = client
        if (client == null || productId.isNullOrBlank()) return callback(null)
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
            callback(details.firstOrNull())
        }
    }

    private fun launchFlow(activity: Activity?, pack: String, type: String, callback: (Boolean) -> Unit) {
        val client = client
        if (client == null || activity == null) return callback(false)
        queryProduct(pack, type) { details ->
            details ?: return@queryProduct callback(false)
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
            BillingController.pendingPurchase = callback
            val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build())
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                BillingController.pendingPurchase = null
                callback(false)
            }
        }
    }
}
