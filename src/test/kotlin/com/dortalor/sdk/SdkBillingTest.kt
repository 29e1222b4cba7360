package com.dortalor.sdk

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dortalor.android.datasourceadapter.billing.BillingConnector
import com.dortalor.app.translate_3.data.iap.BillingHelperManagerImpl
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.dortalor.sdk.ik_sdk.billing.BillingController
import com.dortalor.sdk.ik_sdk.billing.BillingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Billing as the app starts and calls it: with no store here it answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkBillingTest {

    @Test
    fun billingWithoutAStoreAnswersUnpaid() {
        BillingManager.initialize(RuntimeEnvironment.getApplication(), null, PurchasesUpdatedListener { result, purchases ->
            BillingController.handlePurchasesUpdated(null, result, purchases)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val billing = BillingHelperManagerImpl(Dispatchers.Unconfined)
        runBlocking {
            assertTrue(billing.getPricePurchase("remove_ads").isFailure)
            assertEquals(false, billing.purchase(null, "remove_ads").first())
            assertEquals(false, billing.reCheckIap().first())
        }
        assertFalse(BillingConnector().isConnected())
        assertTrue("ads stay on", PremiumChecker.canShowAds())
    }

    @Test
    fun aPurchaseWithoutAValidSignatureIsNotOwned() {
        var outcome: Boolean? = null
        BillingController.pendingPurchase = { outcome = it }
        val json = """{"productId":"remove_ads","purchaseState":0,"purchaseToken":"t"}"""
        BillingController.handlePurchasesUpdated(
            null,
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase(json, "not-a-signature")),
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, outcome)
        assertTrue("ads stay on", PremiumChecker.canShowAds())
        assertFalse(runBlocking { BillingController.isPurchased("remove_ads") })
    }
}
