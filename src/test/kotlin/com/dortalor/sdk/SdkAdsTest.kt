package com.dortalor.sdk

import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.createManifestProviders
import com.dortalor.app.translate_3.deliverOnceStarted
import com.dortalor.app.translate_3.serveBundledRemoteConfigAgain
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.dortalor.android.datasourceadapter.consentform.OnRemoteConfigDataListener
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import android.view.View
import android.widget.LinearLayout
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import org.junit.Before
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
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
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import org.json.JSONObject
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

/**
 * The SDK's ad jobs as the app calls them: each goes through its format's manager to the network
 * loader and shows through the ad-network stand-ins.
 */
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

    private fun closeAd(activity: FragmentActivity) {
        val close = StandInAds.findCloseButton(activity)
        assertNotNull("a full-screen ad is showing", close)
        close!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen's ad view after the app asked [load] for its ad, once the ad or the failure came. */
    private fun widget(activity: FragmentActivity, load: (IkmWidgetAdView) -> Unit): IkmWidgetAdView {
        val view = IkmWidgetAdView(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(view) })
        load(view)
        idleUntil { view.isAdLoaded || view.visibility == View.GONE }
        return view
    }

    private var startTime = 0L

    @Before
    fun start() {
        startTime = System.currentTimeMillis()
        createManifestProviders()
    }

    @After
    fun clearPremium() {
        val context: Context = org.robolectric.RuntimeEnvironment.getApplication()
        context.getSharedPreferences("ik_sdk_bill_lc", Context.MODE_PRIVATE).edit().clear().commit()
        BillingPrefs.prefs = null
        runBlocking { PremiumChecker.check(context) }
        AdsManager.showingFormat = null
        AdManager.lastDismissTime = 0L
    }

    @Test
    fun remoteConfigServesTheBundledDefaults() {
        var delivered: HashMap<*, *>? = null
        CmpLogger.fetchNewRemoteConfigData(object : DataCallback {
            override fun onFail(iKError: IKError?) {}
            override fun onSuccess(hashMap: HashMap<*, *>) { delivered = hashMap }
        })
        idleUntil { delivered != null }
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
        idleUntil { events.isNotEmpty() }
        // The process start's own fetch may end after the listener is set, too.
        assertEquals(setOf("updated"), events.toSet())
    }

    @Test
    fun sdkEventsGoToAnalytics() {
        activity()
        AdEventLogger.logEvent("ft_select_language", Bundle().apply { putString("action_name", "select") })
        val logged = FirebaseAnalytics.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).loggedEvents.last()
        assertEquals("ft_select_language", logged.first)
        assertEquals("select", logged.second.getString("action_name"))
    }

    @Test
    fun splashOpenAdShowsAndCloses() {
        val activity = activity()
        AdsManager.showSplashAd(activity, "start", 0L, fullScreen)
        idleUntil { events.isNotEmpty() }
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
        idleUntil { StandInAds.findCloseButton(activity) != null }
        assertEquals("Interstitial ad", (StandInAds.findCloseButton(activity)!!.parent as View).tag)
        assertFalse("the action waits for the ad", done)
        closeAd(activity)
        idleUntil { done }
        assertTrue(done)
    }

    @Test
    fun rewardedAdGrantsTheRewardBeforeClosing() {
        val activity = activity()
        val reward = RewardAdManager()
        reward.bindLifecycle(activity.lifecycle)
        reward.loadAd("voice_reward", object : AdLoadCallback {
            override fun onAdLoadFail(iKAdError: IKAdError) { events += "load fail:${iKAdError.code}" }
            override fun onAdLoaded() { events += "loaded" }
        })
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
        events.clear()
        reward.showAd(activity, "voice_reward", object : RewardedAdCallback {
            override fun onAdsDismiss() { events += "dismiss" }
            override fun onAdsRewarded() { events += "rewarded" }
            override fun onAdsShowFail(iKAdError: IKAdError) { events += "fail:${iKAdError.code}" }
            override fun onAdsShowTimeout() { events += "timeout" }
            override fun onAdsShowed() { events += "showed" }
        })
        idleUntil { StandInAds.findCloseButton(activity) != null }
        closeAd(activity)
        idleUntil { "dismiss" in events }
        assertEquals(listOf("showed", "rewarded", "dismiss"), events)
    }

    @Test
    fun aScreenTheWidgetConfigDoesntNameGetsNoAd() {
        val activity = activity()
        val unknown = widget(activity) { CompatUtils.loadAd(it, "banner_not_configured") }
        assertEquals("a screen the widget config doesn't name gets no ad", View.GONE, unknown.visibility)
    }

    /** A user whose property type the SDK stored, with no inter config of that type, gets the screens of the plain one. */
    @Test
    fun interstitialShowsOnThePlainConfigsScreenForAUserWithAPropertyType() {
        val activity = activity()
        // Test-only: store a property type where the SDK keeps it.
        DataPrefs.putString("iksdk_user_property_type", "paywall_a")
        try {
            deliverOnceStarted(startTime, JSONObject().put("prod_data_inter", """{"data":[{"screenName":"inter_of_every_user","enable":true}]}"""))
            AdSessionManager(activity.lifecycle).showScreenAd(activity, "inter_of_every_user", fullScreen, null)
            idleUntil { events.isNotEmpty() }
            assertEquals(listOf("showed"), events)
            closeAd(activity)
        } finally {
            DataPrefs.putString("iksdk_user_property_type", "")
            serveBundledRemoteConfigAgain()
        }
    }

    /** The interstitial manager's refusals: premium user, another ad on screen, a screen the config doesn't name, a show right after a close. */
    @Test
    fun interstitialIsRefusedWhereItsRulesSaySo() {
        val activity = activity()
        fun show(screen: String): String {
            events.clear()
            AdSessionManager(activity.lifecycle).showScreenAd(activity, screen, fullScreen, null)
            idleUntil { events.isNotEmpty() }
            return events.single()
        }
        // Test-only: store an owned product where the billing code keeps them.
        activity.getSharedPreferences("ik_sdk_bill_lc", Context.MODE_PRIVATE).edit()
            .putString("sdk_iap_package", """[{"productId":"remove_ads","productType":"inapp"}]""").commit()
        BillingPrefs.prefs = null // each test has a new application; the SDK keeps its prefs statically
        runBlocking { PremiumChecker.check(activity) }
        assertEquals("fail:${IKSdkErrorCode.USER_PREMIUM.code}", show("main_inter_history"))
        val banner = IkmWidgetAdView(activity)
        CompatUtils.loadAd(banner, "banner_detail_dictionary")
        assertEquals(View.GONE, banner.visibility)
        clearPremium()

        AdsManager.showingFormat = com.dortalor.android.sdk.data.dto.pub.IKAdFormat.OPEN
        assertEquals("fail:${IKSdkErrorCode.OTHER_ADS_SHOWING.code}", show("main_inter_history"))
        AdsManager.showingFormat = null
        assertEquals("fail:${IKSdkErrorCode.NO_SCREEN_ID_AD.code}", show("inter_not_configured"))
        AdManager.lastDismissTime = System.currentTimeMillis()
        assertEquals("fail:${IKSdkErrorCode.SHOW_ADS_FAST.code}", show("main_inter_history"))
    }
}
