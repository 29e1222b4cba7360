/*
 * Builds and launches the Play Billing purchase screen for the first product in a details list.
 * For "subs" products it attaches the first subscription offer token when one exists. If Play
 * reports the product as already owned, the manager restores that purchase through the callback;
 * other response codes get no handling here.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback
import kotlinx.coroutines.coroutineScope

internal suspend fun launchBillingFlowLambda(
    productDetailsList: List<ProductDetails>,
    productType: String,
    manager: BillingManager,
    activity: Activity,
    callback: PurchaseCallback
) {
    // first() throws NoSuchElementException on an empty list, so callers must pass at least one
    // product.
    val productDetails = productDetailsList.first()
    val productId = productDetails.productId
    // A missing offer list or a missing first offer gives "", which selects the builder without an
    // offer token.
    val offerToken = productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""

    val productDetailsParamsList = if (productType == "subs" && offerToken.isNotEmpty()) {
        listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )
    } else {
        listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
    }

    val billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParamsList)
        .build()

    // A null billingClient gives -1, which matches no case below, so nothing is reported.
    val responseCode = manager.billingClient
        ?.launchBillingFlow(activity, billingFlowParams)
        ?.responseCode ?: -1

    when (responseCode) {
        // The product is already owned, so hand it over instead of buying it again
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
            coroutineScope {
                manager.restoreOwnedPurchase(productId, callback)
            }
        }
    }
}
