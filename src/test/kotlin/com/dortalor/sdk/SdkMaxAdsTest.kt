package com.dortalor.sdk

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.translater.language.translator.voice.photo.R
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.createManifestProviders
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.banner.BannerAdController
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore
import com.dortalor.sdk.ik_sdk.nativead.NativeAdController
import com.dortalor.sdk.ik_sdk.reward.RewardManager
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.google.android.gms.ads.StandInAds
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's ad jobs when its ad config names AppLovin MAX for a format: the format's manager
 * loads and shows through the MAX loader and the MAX stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkMaxAdsTest {
    private val events = mutableListOf<String>()

    /** The SDK's start, then its ad configs as its config loaders take them in, naming MAX for [keys]. */
    private fun startWithMax(vararg keys: String) {
        createManifestProviders()
        val json = JSONObject()
        for (key in keys) json.put(key, """{"loadMode":"seq","adapters":[{"adNetwork":"max","enable":true,"showPriority":1,
            |"label":"start","adData":[{"adUnitId":"max-$key","adPriority":1,"label":"max"}]}]}""".trimMargin())
        // After the start has stored the bundled defaults (the SDK's database outlives a test here, so no row tells when).
        idleUntil(1_000) { false }
        runBlocking { RemoteConfigManager.deliverConfigMap(json) }
        // The managers outlive a test here, and so do the loads an earlier test left running: a new process holds none
        // of their ads (an age limit of 0 h drops them).
        listOf(AdDataStore, AdLoader2, RewardManager, BannerAdController, NativeAdController).forEach { it.getReadyPriorities(0) }
    }

    /** The SDK's database and managers outlive a test here: the next one starts with the bundled configs and no MAX ad. */
    @After
    fun bundledConfigsAgain() {
        runBlocking { RemoteConfigManager.loadDefaultXml(org.robolectric.RuntimeEnvironment.getApplication()) }
        listOf(AdDataStore, AdLoader2, RewardManager, BannerAdController, NativeAdController).forEach { it.getReadyPriorities(0) }
        AdsManager.showingFormat = null
        AdManager.lastDismissTime = 0L
    }

    private fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun adShowing(activity: android.app.Activity): String? = (StandInAds.findCloseButton(activity)?.parent as View?)?.tag as String?

    private fun closeAd(activity: android.app.Activity) {
        StandInAds.findCloseButton(activity)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(application = com.dortalor.app.translate_3.TranslateApplication::class)
    fun theStartsOpenAdIsMaxs() {
        backend.TranslateBackendServer.start()
        startWithMax("sdk_data_open")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(10_000) { adShowing(activity) != null }
        assertEquals("MAX app open ad", adShowing(activity))
        closeAd(activity)
        assertFalse(AdsManager.isAnOtherAdsShowing())
    }

    @Test
    fun interstitialIsMaxs() {
        startWithMax("sdk_data_inter")
        val activity = activity()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        var done = false
        CompatUtils.showInterAd(AdSessionManager(activity.lifecycle), fragment, "main_inter_history") { done = true }
        idleUntil(5_000) { adShowing(activity) != null }
        assertEquals("MAX interstitial ad", adShowing(activity))
        assertFalse("the action waits for the ad", done)
        closeAd(activity)
        idleUntil(1_000) { done }
        assertTrue(done)
    }

    @Test
    fun rewardedIsMaxsAndRewardsBeforeClosing() {
        startWithMax("sdk_data_reward")
        val activity = activity()
        val reward = RewardAdManager()
        reward.bindLifecycle(activity.lifecycle)
        reward.loadAd("voice_reward", object : AdLoadCallback {
            override fun onAdLoadFail(iKAdError: IKAdError) { events += "load fail:${iKAdError.code}" }
            override fun onAdLoaded() { events += "loaded" }
        })
        idleUntil(5_000) { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
        events.clear()
        reward.showAd(activity, "voice_reward", object : RewardedAdCallback {
            override fun onAdsDismiss() { events += "dismiss" }
            override fun onAdsRewarded() { events += "rewarded" }
            override fun onAdsShowFail(iKAdError: IKAdError) { events += "fail:${iKAdError.code}" }
            override fun onAdsShowTimeout() { events += "timeout" }
            override fun onAdsShowed() { events += "showed" }
        })
        idleUntil(5_000) { adShowing(activity) != null }
        assertEquals("MAX rewarded ad", adShowing(activity))
        closeAd(activity)
        idleUntil(1_000) { "dismiss" in events }
        assertEquals(listOf("showed", "rewarded", "dismiss"), events)
    }

    @Test
    fun bannerIsMaxs() {
        startWithMax("sdk_data_banner")
        val activity = activity()
        val view = IkmWidgetAdView(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(view) })
        CompatUtils.loadAd(view, "banner_recent_dictionary")
        idleUntil(5_000) { view.isAdLoaded || view.visibility == View.GONE }
        val banner = view.getChildAt(0) as MaxAdView
        assertEquals("MAX banner ad", (banner.getChildAt(0) as TextView).text)
    }

    @Test
    fun nativeAdIsMaxsRenderedInTheScreensLayout() {
        startWithMax("sdk_data_native")
        val activity = activity()
        val view = IkmWidgetAdView(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(view) })
        CompatUtils.loadNativeAd(view, activity.lifecycle, "bottom_native_select_language", R.layout.shimmer_ads_medium, R.layout.ads_native_medium)
        idleUntil(5_000) { view.isAdLoaded || view.visibility == View.GONE }
        assertTrue(view.getChildAt(0) is MaxNativeAdView)
        assertEquals("MAX native ad", view.findViewById<TextView>(R.id.custom_headline).text)
    }
}
