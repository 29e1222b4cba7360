package com.dortalor.sdk.ik_sdk.billing

import android.app.Application
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dortalor.android.datasourceadapter.callback.BillingConnectionListener
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig

/**
 * Owns the Play Billing connection. Purchase updates go to the listener given at [initialize];
 * connection events go to the init listener when it is a [BillingConnectionListener].
 */
class BillingManager(
    val context: Context,
    val purchaseListener: PurchasesUpdatedListener,
    var initListener: BillingConnectionListener?,
) {
    @Volatile
    var initialized = false

    /** The app's base64 RSA key that purchase signatures are checked against (the SDK config's). */
    var publicKey: String = SdkConfig.publicKey

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(purchaseListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun isConnected(): Boolean = billingClient.isReady

    fun startConnection() {
        initListener?.onConnectionStart()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                initialized = true
                initListener?.onBillingInitialized()
            }

            override fun onBillingServiceDisconnected() {
                initListener?.onConnectionStop()
            }
        })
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
                initListener as? BillingConnectionListener,
            )
            instance = manager
            manager.startConnection()
        }
    }
}
