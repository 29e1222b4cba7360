/*
 * Starts a Google Play Billing purchase for one product and reports the outcome through a
 * PurchaseCallback. start checks that billing is ready and that the product id and type are
 * non-empty, registers the listener, saves a purchase key and then requests product details
 * asynchronously. When the details arrive, onProductDetailsResponse either launches the billing
 * flow with them or hands the product to PurchaseErrorHandler, in both cases on BillingManager's
 * coroutine scope. A true return only means the details query was sent, not that a purchase
 * happened.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import kotlinx.coroutines.SupervisorJob
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback
import kotlinx.coroutines.launch
import java.util.UUID

internal class PurchaseFlowLauncher(
    private val scope: BillingManager,
    private val productId: String,
    private val productType: String,
    private val listener: PurchaseCallback,
    private val activity: Activity
) {
    suspend fun start(): Boolean {
        // The product is tracked before validation, so invalid requests are tracked too.
        scope.trackProduct(productId)
        if (!scope.isReady() || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
            if (!scope.isReady()) {
                // Only a client that is not ready triggers a reconnect; empty ids fail without
                // one, and both cases report BILLING_PRODUCT_NOT_FOUND.
                scope.reconnect(null)
            }
            listener.onPurchaseFailed(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
            return false
        }

        // The listener is registered before the query, so later stages can find it by product id;
        // a failure here is ignored.
        runCatching { scope.purchaseCallbacks[productId] = listener }

        try {
            // For example, "subs" with "gold" gives "subs:gold", the same key on every attempt,
            // while "inapp" with "coins" gives "inapp:coins:<random UUID>", a new key for each
            // attempt.
            val productKey = if (productType == "subs") {
                "$productType:$productId"
            } else {
                "$productType:$productId:${UUID.randomUUID()}"
            }
            scope.saveCurrentKey(productKey)
        } catch (e: Exception) {
            scope.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e, productId)
            return false
        }

        try {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productType)
                                .build()
                        )
                    )
                    .build()

            // The lambda runs later, when the billing library responds, after start has already
            // returned.
            scope.billingClient.queryProductDetailsAsync(queryProductDetailsParams) {
                    billingResult,
                    productDetailsResult ->
                onProductDetailsResponse(
                    scope,
                    activity,
                    productType,
                    listener,
                    productId,
                    billingResult,
                    productDetailsResult
                )
            }
            return true
        } catch (e: Exception) {
            scope.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e, productId)
            return false
        }
    }

    companion object {
        fun onProductDetailsResponse(
            scope: BillingManager,
            activity: Activity,
            productType: String,
            listener: PurchaseCallback,
            productId: String,
            billingResult: BillingResult,
            productDetailsResult: QueryProductDetailsResult
        ) {
            // An empty details list is treated as an unknown product, and billingResult is not
            // checked.
            if (productDetailsResult.productDetailsList.isNotEmpty()) {
                val productDetailsList = productDetailsResult.productDetailsList

                // Passing SupervisorJob() as the context makes it the parent of the new coroutine,
                // so the coroutine is not a child of the scope's own job.
                scope.scope.launch(SupervisorJob()) {
                    launchBillingFlowLambda(
                        productDetailsList,
                        productType,
                        scope,
                        activity,
                        listener
                    )
                }
            } else {
                scope.scope.launch(SupervisorJob()) {
                    PurchaseErrorHandler(scope, productId).handle()
                }

                // This report does not carry the product id and can run before the launched
                // handler does.
                scope.reportError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE, null as Throwable?)
            }
        }
    }
}
