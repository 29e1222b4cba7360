package com.dortalor.sdk

import android.app.Activity
import android.app.Application
import android.util.Base64
import backend.TranslateBackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dortalor.android.datasourceadapter.billing.BillingConnector
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.app.translate_3.data.iap.BillingHelperManagerImpl
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.billing.BillingController
import com.dortalor.sdk.ik_sdk.billing.BillingManager
import com.dortalor.sdk.ik_sdk.billing.IapPackageCache
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.security.KeyPairGenerator
import java.security.Signature

/** Billing as the app starts and calls it, through the SDK's flows: with no store here it answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkBillingTest {

    @Before
    fun connect() {
        BillingManager.initialize(RuntimeEnvironment.getApplication(), null, PurchasesUpdatedListener { result, purchases ->
            BillingController.handlePurchasesUpdated(null, result, purchases)
        })
        idleUntil(1_000) { false }
    }

    @Test
    fun priceQueriesPurchaseSubscribeAndRecheckAnswerUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val billing = BillingHelperManagerImpl(Dispatchers.Unconfined)
        var price: Result<String>? = null
        var subscriptionPrice: Result<String>? = null
        var bought: Boolean? = null
        var subscribed: Boolean? = null
        var owned: Boolean? = null
        CoroutineScope(Dispatchers.Main).launch {
            price = billing.getPricePurchase("remove_ads")
            subscriptionPrice = billing.getPriceSubscribe("premium_weekly")
            bought = billing.purchase(activity, "remove_ads").first()
            subscribed = billing.subscribe(activity, "premium_weekly").first()
            owned = billing.reCheckIap().first()
        }
        idleUntil { owned != null }
        assertTrue(price!!.isFailure)
        assertTrue(subscriptionPrice!!.isFailure)
        assertEquals(false, bought)
        assertEquals(false, subscribed)
        assertEquals("the re-check finds nothing owned", false, owned)
        assertFalse(BillingConnector().isConnected())
        assertTrue("ads stay on", PremiumChecker.canShowAds())
    }

    @Test
    fun aPurchaseWithoutAValidSignatureIsNotOwned() {
        var failure: IKSdkBillingErrorCode? = null
        BillingManager.instance!!.purchaseCallbacks["remove_ads"] = object : PurchaseCallback {
            override fun onPurchaseSuccess(purchaseInfo: PurchaseInfo?, productId: String) = Unit
            override fun onPurchaseFailed(productId: String, error: IKSdkBillingErrorCode) { failure = error }
        }
        val json = """{"productId":"remove_ads","purchaseState":0,"purchaseToken":"t"}"""
        BillingController.handlePurchasesUpdated(
            null,
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase(json, "not-a-signature")),
        )
        idleUntil { failure != null }
        assertEquals(IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE, failure)
        assertTrue("ads stay on", PremiumChecker.canShowAds())
        assertFalse(runBlocking { BillingController.isPurchased("remove_ads") })
    }

    @Test
    fun aCancelledPurchaseEndsTheFlowLastStartedOnly() {
        val failures = mutableMapOf<String, IKSdkBillingErrorCode>()
        val callback = object : PurchaseCallback {
            override fun onPurchaseSuccess(purchaseInfo: PurchaseInfo?, productId: String) = Unit
            override fun onPurchaseFailed(productId: String, error: IKSdkBillingErrorCode) { failures[productId] = error }
        }
        val manager = BillingManager.instance!!
        manager.purchaseCallbacks["premium_weekly"] = callback
        manager.purchaseCallbacks["remove_ads"] = callback
        // The flow started last keeps its key, as the purchase flow stores it.
        BillingPrefs.instance.init(RuntimeEnvironment.getApplication())
        runBlocking { manager.saveCurrentKey("inapp:remove_ads:1") }
        BillingController.handlePurchasesUpdated(
            null,
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(),
            null,
        )
        idleUntil { failures.isNotEmpty() }
        assertEquals(mapOf("remove_ads" to IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR), failures)
        assertTrue("the other flow still runs", manager.purchaseCallbacks.containsKey("premium_weekly"))
        manager.purchaseCallbacks.clear()
    }

    @Test
    fun aPurchaseSignedWithTheAppKeyIsOwnedAndEndsAds() {
        // Test code alone makes the user paid: a key pair of its own, the app's key swapped for its public half.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val manager = BillingManager.instance!!
        val appKey = manager.publicKey
        manager.publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        val json = """{"productId":"lifetime_test","purchaseState":0,"purchaseToken":"t"}"""
        val signature = Signature.getInstance("SHA1withRSA").run {
            initSign(keys.private)
            update(json.toByteArray())
            Base64.encodeToString(sign(), Base64.NO_WRAP)
        }
        // The SDK reports each purchase to its own backend: here the stand-in backend.
        TranslateBackendServer.start()
        var bought: PurchaseInfo? = null
        var announced: String? = null
        manager.purchaseCallbacks["lifetime_test"] = object : PurchaseCallback {
            override fun onPurchaseSuccess(purchaseInfo: PurchaseInfo?, productId: String) { bought = purchaseInfo }
            override fun onPurchaseFailed(productId: String, error: IKSdkBillingErrorCode) = Unit
        }
        BillingManager.setBillingListener(object : BillingDataListener {
            override fun onBillingError(error: IKSdkBillingErrorCode, throwable: Throwable?) = Unit
            override fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?) { announced = productId }
            override fun onBillingDataSave(success: Boolean) = Unit
            override fun onBillingInitialized() = Unit
            override fun onPurchaseHistoryRestored() = Unit
        })
        try {
            BillingController.handlePurchasesUpdated(
                null,
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                listOf(Purchase(json, signature)),
            )
            idleUntil { bought != null && !PremiumChecker.canShowAds() && announced != null }
            assertEquals(signature, bought!!.signature)
            assertEquals("the SDK's billing relay tells the app of the purchase", "lifetime_test", announced)
            assertFalse("a paid user sees no ads", PremiumChecker.canShowAds())
            assertTrue(runBlocking { BillingController.isPurchased("lifetime_test") })
        } finally {
            manager.publicKey = appKey
            BillingManager.setBillingListener(null)
            runBlocking { IapPackageCache.saveAll(emptyList()) }
        }
    }
}
