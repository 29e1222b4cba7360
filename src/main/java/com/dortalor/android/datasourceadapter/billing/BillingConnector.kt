package com.dortalor.android.datasourceadapter.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.BillingCallback
import com.dortalor.android.datasourceadapter.callback.BillingResultCallback
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.sdk.ik_sdk.billing.BillingController
import com.dortalor.sdk.ik_sdk.billing.BillingManager
import com.dortalor.sdk.ik_sdk.billing.InAppQuery
import com.dortalor.sdk.ik_sdk.billing.ProductDetailsFetcher
import com.dortalor.sdk.ik_sdk.billing.ProductDetailsLoader2
import com.dortalor.sdk.ik_sdk.billing.startPurchase
import com.dortalor.sdk.ik_sdk.billing.PurchaseFlowStarter
import kotlinx.coroutines.launch

/**
 * The app's side of the SDK's billing connection: prices, the purchase and subscribe flows, and
 * the owned-products check, each through the SDK's own flow. Without a connected store every
 * answer is "not available / unpaid".
 */
class BillingConnector {
    fun isConnected(): Boolean = BillingManager.instance?.isReady() == true

    fun getPurchaseDetail(productId: String?, callback: (String?) -> Unit) {
        if (BillingManager.instance == null || productId.isNullOrBlank()) return callback(null)
        BillingController.scope.launch { InAppQuery(productId, priceCallback(callback)).query() }
    }

    fun getSubscriptionDetail(productId: String?, callback: (String?) -> Unit) {
        val manager = BillingManager.instance
        if (manager == null || productId.isNullOrBlank()) return callback(null)
        val listener = ProductDetailsFetcher(BillingController.source, priceCallback(callback))
        BillingController.scope.launch { ProductDetailsLoader2("subs", manager, listener, productId).run() }
    }

    fun purchase(activity: Activity?, pack: String, callback: (Boolean) -> Unit) {
        if (BillingManager.instance == null || activity == null) return callback(false)
        BillingController.scope.launch { BillingController.startPurchase(pack, false, outcome(callback), activity) }
    }

    fun subscribe(activity: Activity?, pack: String, callback: (Boolean) -> Unit) {
        if (BillingManager.instance == null || activity == null) return callback(false)
        BillingController.scope.launch { PurchaseFlowStarter(pack, outcome(callback), activity).start() }
    }

    /** The SDK's re-check of the owned products: answers whether any verified product is owned. */
    fun checkIap(callback: (Boolean) -> Unit) {
        val listener = object : BillingResultCallback {
            override fun onBillingSuccess() = callback(true)
            override fun onBillingFail() = callback(false)
        }
        BillingController.scope.launch { BillingController.runBillingCheck(listener, true) }
    }

    private fun priceCallback(callback: (String?) -> Unit) = object : BillingCallback {
        override fun onSuccess(obj: Any?) = callback((obj as SdkProductDetails?)?.priceText)
        override fun onError(error: IKBillingError?) = callback(null)
    }

    /** The app hears true once the product is bought or found owned, false when the flow failed. */
    private fun outcome(callback: (Boolean) -> Unit) = object : PurchaseCallback {
        override fun onProductPurchased(productId: String) = callback(true)
        override fun onPurchaseSuccess(productId: String) = callback(true)
        override fun onPurchaseRestored(productId: String) = callback(true)
        override fun onPurchaseError(productId: String, error: IKBillingError) = callback(false)
        override fun onPurchaseFail(productId: String, error: IKBillingError) = callback(false)
    }
}
