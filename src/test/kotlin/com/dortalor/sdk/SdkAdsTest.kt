package com.dortalor.sdk

import com.dortalor.app.translate_3.idleUntil
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.dortalor.android.datasourceadapter.consentform.OnRemoteConfigDataListener
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.google.android.gms.ads.AdView
import com.translater.language.translator.voice.photo.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.DataCallback
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs
import com.dortalor.sdk.ik_sdk.startup.SdkInitProvider
import com.google.android.gms.ads.StandInAds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK's ad jobs as the app calls them, shown through the ad-network stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkAdsTest {
    private val events = mutableListOf<String>()

    private val fullScreen = object : FullScreenAdCallback {
        override fun onAdsDismiss() { events += "dismiss" }
        override fun onAdsShowFail(iKAdError: IKAdError) { events += "fail:${iKAdError.code}" }
        override fun onAdsShowTimeout() { events += "timeout" }
        override fun onAdsShowed() { events += "showed" }
    }

    private fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds; the SDK reads remote config off the main thread. */

    private fun closeAd(activity: FragmentActivity) {
        val close = StandInAds.findCloseButton(activity)
        assertNotNull("a full-screen ad is showing", close)
        close!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearPremium() {
        val context: Context = org.robolectric.RuntimeEnvironment.getApplication()
        context.getSharedPreferences("ik_sdk_bill_lc", Context.MODE_PRIVATE).edit().clear().commit()
        BillingPrefs.prefs = null
        runBlocking { PremiumChecker.check(context) }
        AdsManager.showingFormat = null
    }

    @Test
    fun remoteConfigServesTheBundledDefaults() {
        var delivered: HashMap<*, *>? = null
        CmpLogger.fetchNewRemoteConfigData(object : DataCallback {
            override fun onFail(iKError: IKError?) {}
            override fun onSuccess(hashMap: HashMap<*, *>) { delivered = hashMap }
        })
        idleUntil(2_000) { delivered != null }
        val backup = delivered!!["sdk_data_default_config"] as IKRemoteConfigValue
        assertTrue(backup.getString()!!.contains("interConfig"))
        assertEquals(null, (delivered!!["config_not_set"] as? IKRemoteConfigValue)?.getBoolean())
    }

    @Test
    fun remoteConfigListenerHearsWhenAFetchEnds() {
        CmpLogger.setOnRemoteConfigDataListener(object : OnRemoteConfigDataListener {
            override fun onConfigUpdated() { events += "updated" }
            override fun onConfigFail() { events += "fail" }
        })
        Robolectric.setupContentProvider(SdkInitProvider::class.java)
        idleUntil(2_000) { events.isNotEmpty() }
        assertEquals(listOf("updated"), events)
    }

    @Test
    fun sdkEventsGoToAnalytics() {
        activity()
        Robolectric.setupContentProvider(SdkInitProvider::class.java)
        AdEventLogger.logEvent("ft_select_language", Bundle().apply { putString("action_name", "select") })
        val logged = FirebaseAnalytics.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).loggedEvents.last()
        assertEquals("ft_select_language", logged.first)
        assertEquals("select", logged.second.getString("action_name"))
    }

    @Test
    fun splashAdShowsAndCloses() {
        val activity = activity()
        AdsManager.showSplashAd(activity, "start", 0L, fullScreen)
        idleUntil(2_000) { events.isNotEmpty() }
        assertEquals(listOf("showed"), events)
        assertTrue(AdsManager.isAnOtherAdsShowing())
        closeAd(activity)
        assertEquals(listOf("showed", "dismiss"), events)
        assertFalse(AdsManager.isAnOtherAdsShowing())
    }

    @Test
    fun interstitialShowsBeforeTheScreensAction() {
        val activity = activity()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        var done = false
        CompatUtils.showInterAd(AdSessionManager(activity.lifecycle), fragment, "main_inter_history") { done = true }
        idleUntil(2_000) { StandInAds.findCloseButton(activity) != null }
        assertFalse("the action waits for the ad", done)
        closeAd(activity)
        assertTrue(done)
    }

    @Test
    fun rewardedAdGrantsTheRewardBeforeClosing() {
        val activity = activity()
        val reward = RewardAdManager()
        reward.bindLifecycle(activity.lifecycle)
        reward.showAd(activity, "voice_reward", object : RewardedAdCallback {
            override fun onAdsDismiss() { events += "dismiss" }
            override fun onAdsRewarded() { events += "rewarded" }
            override fun onAdsShowFail(iKAdError: IKAdError) { events += "fail:${iKAdError.code}" }
            override fun onAdsShowTimeout() { events += "timeout" }
            override fun onAdsShowed() { events += "showed" }
        })
        idleUntil(2_000) { events.isNotEmpty() }
        closeAd(activity)
        assertEquals(listOf("showed", "rewarded", "dismiss"), events)
    }

    @Test
    fun nativeAndBannerAdsFillTheirViews() {
        val activity = activity()
        val native = IkmWidgetAdView(activity)
        val banner = IkmWidgetAdView(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(native); addView(banner) })
        CompatUtils.loadNativeAd(native, activity.lifecycle, "bottom_native_select_language",
            R.layout.shimmer_ads_medium, R.layout.ads_native_medium, onCache = { events += "native" })
        CompatUtils.loadAd(banner, "banner_detail_dictionary")
        idleUntil(2_000) { events.isNotEmpty() && banner.childCount > 0 }
        assertEquals("Native ad", native.findViewById<TextView>(R.id.custom_headline).text)
        assertTrue(banner.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun resumeAdShowsWhenTheAppComesBack() {
        Robolectric.setupContentProvider(SdkInitProvider::class.java) // Android creates it with the process
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.pause().stop()
        controller.start().resume()
        idleUntil(2_000) { events.isNotEmpty() || StandInAds.findCloseButton(controller.get()) != null }
        assertNotNull(StandInAds.findCloseButton(controller.get()))
        closeAd(controller.get())

        ResumeAdManager.removeActivityEnableShowResumeAd(FragmentActivity::class.java)
        controller.pause().stop()
        controller.start().resume()
        idleUntil(2_000) { false }
        assertEquals(null, StandInAds.findCloseButton(controller.get()))
    }

    @Test
    fun consentIsSettledBeforeAdsAreRequested() {
        val activity = activity()
        CmpLogger.showConsentForm(activity)
        idleUntil(2_000) { !CmpLogger.needRequest(activity) }
        assertFalse(CmpLogger.needRequest(activity))
        assertTrue(CmpLogger.isAdEnabled())
    }

    @Test
    fun premiumUserGetsNoAdsAndAnotherAdBlocksTheNext() {
        val activity = activity()
        // Test-only: store an owned product where the billing code keeps them.
        activity.getSharedPreferences("ik_sdk_bill_lc", Context.MODE_PRIVATE).edit()
            .putString("sdk_iap_package", """[{"productId":"remove_ads","productType":"inapp"}]""").commit()
        BillingPrefs.prefs = null // each test has a new application; the SDK keeps its prefs statically
        runBlocking { PremiumChecker.check(activity) }
        AdsManager.showSplashAd(activity, "start", 0L, fullScreen)
        idleUntil(2_000) { events.isNotEmpty() }
        assertEquals(listOf("fail:${IKSdkErrorCode.USER_PREMIUM.code}"), events)
        val banner = IkmWidgetAdView(activity)
        CompatUtils.loadAd(banner, "banner_detail_dictionary")
        assertEquals(View.GONE, banner.visibility)

        clearPremium()
        events.clear()
        AdsManager.showingFormat = com.dortalor.android.sdk.data.dto.pub.IKAdFormat.OPEN
        AdSessionManager(activity.lifecycle).showScreenAd(activity, "main_inter_history", fullScreen, null)
        idleUntil(2_000) { events.isNotEmpty() }
        assertEquals(listOf("fail:${IKSdkErrorCode.OTHER_ADS_SHOWING.code}"), events)
    }
}
