/*
 * Queries Play Billing for one subscription's product details and acts on the answer.
 * querySubscription checks readiness, stores the callback under the product id and a "subs:" key,
 * then sends an async query whose result goes to BillingResponseHandler. handleProductDetails
 * either launches the subscription flow on the manager's scope or fails and removes the pending
 * purchase callback for that product.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.dortalor.android.datasourceadapter.deferred2.BillingResponseHandler
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.launchDelegating
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback

/** Checks readiness, registers the callback, then queries the subscription's product details. */
internal suspend fun BillingManager.querySubscription(
    activity: Activity,
    productId: String,
    productType: String,
    callback: ProductCallback,
): Boolean {
    if (!isBillingReady || TextUtils.isEmpty(productId) || TextUtils.isEmpty("subs")) {
        // Only the not-ready case retries the connection; an empty productId fails at once with
        // BILLING_PRODUCT_NOT_FOUND.
        if (!isBillingReady) retryConnection()
        callback.onPurchaseError(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
        return false
    }
    try {
        // A failure to store the callback is swallowed here, so only a throw from saveCurrentKey
        // reaches the catch and returns false. For productId "pro_monthly" the saved key is
        // "subs:pro_monthly".
        runCatching { productCallbacks[productId] = callback }
        saveCurrentKey("subs:$productId")
    } catch (e: Exception) {
        reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        return false
    }
    try {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId).setProductType("subs").build()
        )
        val paramsBuilder = QueryProductDetailsParams.newBuilder().setProductList(productList)
        // The query type is fixed to "subs", while the caller's productType is only passed on to
        // the handler. Returning true does not mean details were found; that outcome reaches
        // callback through the handler.
        billingClient?.queryProductDetailsAsync(
            paramsBuilder.build(),
            BillingResponseHandler(this, activity, productType, callback, productId)
        )
        return true
    } catch (e: Exception) {
        reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        return false
    }
}

/** Launches the subscription flow for the found details, else fails the pending purchase. */
internal fun BillingManager.handleProductDetails(
    activity: Activity, productType: String, oldProductId: String, replacementMode: Int,
    callback: PurchaseCallback?, productId: String, billingResult: BillingResult,
    productDetailsResult: QueryProductDetailsResult,
) {
    if (productDetailsResult.productDetailsList.isNotEmpty()) {
        val productDetailsList = productDetailsResult.productDetailsList
        scope.launchDelegating {
            launchSubscriptionFlow(
                productDetailsList, oldProductId, productType, replacementMode, activity, callback
            )
        }
    } else {
        scope.launchDelegating {
            try {
                purchaseCallbacks[productId]?.onPurchaseError(
                    productId,
                    IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE
                )
                // Removing the entry keeps the error from being delivered twice for the same
                // product.
                purchaseCallbacks.remove(productId)
            } catch (_: Throwable) {
            }
        }
        // Runs right away, not after the launched coroutine, so it can come before the callback's
        // error.
        reportError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE, null)
    }
}
