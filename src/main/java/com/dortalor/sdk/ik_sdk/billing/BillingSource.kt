package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dortalor.android.datasourceadapter.callback.BillingInitCallback
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.api.sendPurchaseData
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The SDK's billing state that its listeners share: the scope billing work runs in, whether
 * billing finished setting up, and the app's listener for billing events.
 */
open class BillingSource {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Set once billing finished setting up, whether or not it succeeded. */
    @JvmField
    val initialized = AtomicBoolean(false)

    /** The app's listener for billing events. */
    @Volatile
    @JvmField
    var dataListener: BillingDataListener? = null

    /** Whether a billing set-up is running; cleared once it ends, either way. */
    @Volatile
    @JvmField
    var initializing = false

    /** Told how each billing set-up ended. */
    @Volatile
    @JvmField
    var initCallback: BillingInitCallback? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [action] on the main thread, after the caller returns. */
    fun post(action: () -> Any?) {
        mainHandler.post { action() }
    }

    fun track(step: String, message: () -> Any?) = log(step, message)

    /** Reports a purchase of [productId] to the SDK's own backend. */
    suspend fun handlePurchase(context: Context, productId: String, purchaseInfo: PurchaseInfo?) = sendPurchaseData(
        context, productId, purchaseInfo?.productType.orEmpty(), purchaseInfo?.purchaseData?.orderId.orEmpty(),
    )

    /** Marks in the billing log that the purchase of [productId] was handed to its tracking. */
    fun onProductInitialized(productId: String) = track("initBilling") { "onProductInitialized, productId=$productId" }

    companion object {
        @JvmStatic
        fun log(step: String, message: () -> Any?) = AdLogger.log("IKBilling") { "$step: ${message()}" }
    }
}
