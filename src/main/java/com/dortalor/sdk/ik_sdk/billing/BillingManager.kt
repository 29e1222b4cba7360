package com.dortalor.sdk.ik_sdk.billing

import android.app.Application
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dortalor.android.datasourceadapter.callback.BillingConnectionListener as ConnectionEvents
import com.dortalor.android.datasourceadapter.callback.BillingInitCallback
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.prefs.readUserStringPref
import com.dortalor.sdk.ik_sdk.prefs.writeUserStringPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Owns the Play Billing connection: connects (again, with back-off), queries product details and
 * owned purchases, and hands each store purchase to [PurchaseVerifier]. Purchase updates go to the
 * listener given at [initialize]; connection events go to the init listener.
 */
class BillingManager(
    val context: Context,
    val purchaseListener: PurchasesUpdatedListener,
    var initListener: ConnectionEvents?,
) {
    @Volatile
    var initialized = false

    val isInitialized: Boolean get() = initialized

    /** The app's base64 RSA key that purchase signatures are checked against (the SDK config's). */
    var publicKey: String = SdkConfig.publicKey

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(purchaseListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Wait before the next reconnect; doubles on each try up to 15 minutes, back to 2 s once connected. */
    @Volatile
    var retryDelay = 2000L
    private val retryCounter = Ref.IntRef()

    /** Verified one-time purchases and subscriptions, each with the product details last queried. */
    val inAppCache = PurchaseCache(context, "inapp")
    val subsCache = PurchaseCache(context, "subs")

    /** The callback of the purchase flow running for each product id. */
    val purchaseCallbacks = ConcurrentHashMap<String, PurchaseCallback>()

    /** The SDK's relay of billing events to the controller, which tells the app's listener. */
    val billingListener = BillingListener(context)

    fun isReady(): Boolean = billingClient.isReady

    fun startConnection() {
        initListener?.onConnectionStart()
        syncBatch(null)
    }

    /** Connects the client; [listener] is told how the set-up ended. */
    fun syncBatch(listener: BillingInitCallback?) =
        billingClient.startConnection(BillingConnectionListener(this, listener, retryCounter))

    fun reconnect(listener: BillingInitCallback?) {
        initListener?.onConnectionRetry()
        // Each set-up that ends clears the controller's set-up flag and tells its init listener, once.
        val wrapper = listener as? InitCallbackWrapper ?: InitCallbackWrapper(listener)
        scope.launch { PurchaseSyncAction(this@BillingManager, wrapper).run() }
    }

    /** The preference that keeps the "type:productId" of the purchase flow last started. */
    fun prefKey() = "ik_billing_current_key"

    /** The preference that marks the owned purchases as still to be restored from the store. */
    fun prefsKey() = "ik_billing_history_restored"

    suspend fun saveCurrentKey(key: String) = writeUserStringPref(prefKey(), key)

    /** Tells the app's billing listener of [code]; the purchase flow of [productId], when one runs, ends with it. */
    fun reportError(code: IKSdkBillingErrorCode, throwable: Throwable?, productId: String? = null) {
        billingListener?.onBillingError(code, throwable)
        productId?.let { purchaseCallbacks.remove(it)?.onPurchaseFailed(it, code) }
    }

    /** The product of the purchase flow last started: the second field of its stored "type:productId[:uuid]" key. */
    suspend fun currentProductId(): String? =
        withContext(Dispatchers.IO) { readUserStringPref(prefKey(), "") }.split(":").getOrNull(1)

    /** Checks a purchase the store reported and, when its signature verifies, stores and announces it. */
    fun handlePurchase(purchase: Purchase) {
        scope.launch(Dispatchers.Default) { PurchaseVerifier(purchase, this@BillingManager).run() }
    }

    /** Hands the verified purchase of [productId] that the caches hold to [handler], or tells it the product is not owned. */
    suspend fun handlePurchase(productId: String, handler: BillingErrorHandler) {
        val info = inAppCache.getPurchase(productId) ?: subsCache.getPurchase(productId)
        if (info != null) deliverSuccess(info, handler) else deliverError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND, handler)
    }

    /** The store says [productId] is owned already: report the owned purchase to [callback] as bought. */
    suspend fun restoreOwnedPurchase(productId: String, callback: PurchaseCallback?) = restorePurchase(scope, this, productId, callback)

    /** Refreshes the owned one-time products, then the subscriptions; [handler] hears how the last query ended. */
    fun syncPurchases(handler: BillingErrorHandler?) =
        queryPurchases("inapp", inAppCache, SubscriptionCallback(this, SubscriptionForwarder(this, handler), PurchaseForwarder(this, handler)))

    /** Before [productId] is bought again: uses up its owned purchase at the store, then tells [listener]. */
    fun launchPurchase(productId: String, listener: BillingErrorHandler) {
        scope.launch {
            val token = inAppCache.getPurchase(productId)?.purchaseData?.purchaseToken
                ?: return@launch deliverError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND, listener)
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { result, _ ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    return@consumeAsync deliverError(mapResponseCode(result.responseCode), listener)
                }
                inAppCache.removePurchase(productId)
                deliverSuccess(null, listener)
            }
        }
    }

    fun trackProduct(productId: String) = BillingSource.log("purchase") { "productId=$productId" }

    fun finishVerification(error: IKSdkBillingErrorCode?) {
        if (error != null) reportError(error, null)
    }

    /** Queries the store's details of [productId] of [productType] for [listener]. */
    fun loadProductDetails(productId: String, productType: String, listener: ProductDetailsListener) {
        if (!isReady()) return listener.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { result, details ->
            val products = details.productDetailsList.map { it.toSdkProductDetails() }
            when {
                result.responseCode != BillingClient.BillingResponseCode.OK ->
                    listener.onError(IKBillingError(mapResponseCode(result.responseCode)))
                products.isEmpty() -> listener.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND))
                else -> listener.onSuccess(products)
            }
        }
    }

    /** Asks the store which products of [productType] the user owns, keeps the verified ones in [cache], then tells [handler] the last one, or that none is owned. */
    fun queryPurchases(productType: String, cache: PurchaseCache, handler: BillingErrorHandler?) {
        if (!isReady()) return deliverError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE, handler)
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                return@queryPurchasesAsync deliverError(mapResponseCode(result.responseCode), handler)
            }
            scope.launch {
                var last: PurchaseInfo? = null
                val verified = mutableSetOf<String>()
                purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                    purchase.products.filter { IapPackageCache.verifySignature(it, publicKey, purchase.originalJson, purchase.signature) }
                        .forEach { productId ->
                            val info = PurchaseInfo(purchase.originalJson, purchase.signature, productType)
                            StorePurchaseAction(cache, productId, info).run()
                            verified += productId
                            last = info
                        }
                }
                // What the store no longer lists (refunded, expired) is owned no more.
                cache.mutex.withLock { if (cache.purchases.keys.retainAll(verified)) cache.scheduleSave() }
                val owned = last
                if (owned != null) deliverSuccess(owned, handler) else deliverError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND, handler)
            }
        }
    }

    fun deliverSuccess(purchaseInfo: PurchaseInfo?, handler: BillingErrorHandler?) {
        BillingController.source.post { handler?.onPurchasesSuccess(purchaseInfo) }
    }

    fun deliverError(error: IKSdkBillingErrorCode, handler: BillingErrorHandler?) {
        BillingController.source.post { handler?.onPurchasesError(error) }
    }

    private fun ProductDetails.toSdkProductDetails(): SdkProductDetails {
        val oneTime = oneTimePurchaseOfferDetails
        val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        val micros = oneTime?.priceAmountMicros ?: phase?.priceAmountMicros ?: 0L
        return SdkProductDetails(
            productId, productType, micros / 1_000_000.0,
            oneTime?.formattedPrice ?: phase?.formattedPrice,
            oneTime?.priceCurrencyCode ?: phase?.priceCurrencyCode,
        )
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: BillingManager? = null
            private set

        /** The app's listener for billing events (set-up, purchases, restores); null stops telling it. */
        @JvmStatic
        fun setBillingListener(listener: BillingDataListener?) {
            BillingController.dataListener = listener
        }

        /** Connects once per process; later calls keep the first connection. */
        @JvmStatic
        fun initialize(application: Application, initListener: Any?, purchasesUpdatedListener: PurchasesUpdatedListener) {
            if (instance != null) return
            val manager = BillingManager(
                application.applicationContext,
                purchasesUpdatedListener,
                initListener as? ConnectionEvents,
            )
            instance = manager
            manager.startConnection()
        }

        @JvmStatic
        fun mapResponseCode(responseCode: Int): IKSdkBillingErrorCode = when (responseCode) {
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE
            else -> IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR
        }
    }
}
