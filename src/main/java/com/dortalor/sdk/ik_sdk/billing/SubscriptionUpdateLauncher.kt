/*
 * Launches a Play Billing flow that replaces a currently owned subscription with the first product
 * in a details list. The old purchase token is looked up in the manager's subscription cache under
 * the current product id and is paired with the given replacement mode. The offer token is chosen
 * the same way as for a plain purchase launch. An ITEM_ALREADY_OWNED response leads to restoring
 * the new product through the manager.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback
import kotlinx.coroutines.coroutineScope

private suspend fun subscriptionUpdateLauncher(
    productDetailsList: List<ProductDetails>,
    manager: BillingManager,
    currentProductId: String,
    productType: String,
    replacementMode: Int,
    activity: Activity,
    callback: PurchaseCallback?
) {
    val productDetails = productDetailsList.first()
    // On a cache miss, purchaseInfo is null, so no update params are set and the flow runs as a
    // fresh purchase of the new product.
    val purchaseInfo = manager.subsCache.getPurchase(currentProductId)
    val productId = productDetails.productId
    // Only the first subscription offer is used; if it is missing, the token becomes "" and the
    // builder without an offer token is chosen.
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
        .apply {
            if (purchaseInfo?.purchaseData?.purchaseToken != null) {
                setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(purchaseInfo.purchaseData?.purchaseToken.orEmpty())
                        .setSubscriptionReplacementMode(replacementMode)
                        .build()
                )
            }
        }
        .setProductDetailsParamsList(productDetailsParamsList)
        .build()

    // With no billing client the code is -1, so the function returns without telling the callback
    // anything.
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
