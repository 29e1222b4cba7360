package com.dortalor.sdk

import android.app.Activity
import android.app.Application
import com.bytedance.sdk.openadsdk.api.PangleAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.sdk.ik_sdk.ads.AdManagerAdapter
import com.dortalor.sdk.ik_sdk.ads.AdManagerAdapter4
import com.dortalor.sdk.ik_sdk.ads.CoreAdLoader
import com.dortalor.sdk.ik_sdk.ads6.AdController
import com.dortalor.sdk.ik_sdk.ads6.AdMobAdapter3
import com.dortalor.sdk.ik_sdk.ads6.AdMobCoreLoader
import com.dortalor.sdk.ik_sdk.ads6.AdMobLoader
import com.dortalor.sdk.ik_sdk.ads6.RewardedInterstitialLoader
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.pangle.PagAdNetwork
import com.dortalor.sdk.ik_sdk.pangle.PagBannerLoader
import com.dortalor.sdk.ik_sdk.pangle.PagInterstitialLoader
import com.dortalor.sdk.ik_sdk.pangle.PagRewardedLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The per-network loaders: each loads its unit into its cache through the network, then shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkNetworkLoaderTest {
    private val events = mutableListOf<String>()

    private val reporter = object : AdEventReporter() {
        override fun logLoad(adNetworkName: String, screen: String, scriptName: String, adUUID: String) { events += "clicked" }
        override fun logShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) { events += "dismissed" }
        override fun logError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) { events += "error:${error.code}" }
        override fun logClick(adNetworkName: String, screen: String, scriptName: String, adUUID: String) { events += "impression" }
        override fun logEvent(adNetworkName: String, screen: String, scriptName: String, rawEventType: Int, desc: String) { events += "showed" }
        override fun reportAdStatus(adNetworkName: String, screen: String, scriptName: String, adUUID: String) { events += "rewarded" }
    }

    private fun load(loader: AdLoader2, units: List<IKAdUnitDto>): Any? {
        var result: Any? = null
        CoroutineScope(Dispatchers.Main).launch {
            loader.loadAd(this, units, "home", 0, object : AdLoadCallback {
                override fun onLoaded(name: String, loadedAd: IKSdkBaseLoadedAd) { result = loadedAd }
                override fun onFailed(name: String, error: IKAdError) { result = error.code }
            })
        }
        idleUntil { result != null }
        return result
    }

    @Test
    fun eachLoaderLoadsOnceThenShowsItsAdUntilClosed() {
        SdkInitializer.appContext = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val unit = IKAdUnitDto("unit-1", 2, 1)
        for (loader in listOf(AdMobLoader(), AdController(), RewardedInterstitialLoader(), AdManagerAdapter(), AdManagerAdapter4(), PagInterstitialLoader(), PagRewardedLoader())) {
            events.clear()
            assertEquals(IKSdkErrorCode.UNIT_AD_NOT_VALID.code, load(loader, listOf(IKAdUnitDto(" ", 3, 1))))
            assertTrue(load(loader, listOf(unit)) is IKSdkBaseLoadedAd)
            assertEquals("a ready ad stops a second load", IKSdkErrorCode.READY_CURRENT_AD.code, load(loader, listOf(unit)))

            CoroutineScope(Dispatchers.Main).launch { loader.showAd(this, activity, "home", reporter) }
            idleUntil { "showed" in events }
            StandInAds.findCloseButton(activity)!!.performClick()
            assertEquals(loader.getAdKey(), listOf("showed", "impression", "dismissed"), events.filter { it != "rewarded" })
            assertEquals(loader.getAdKey(), loader.getAdType() == "reward", "rewarded" in events)
            assertFalse("the shown ad left the cache", loader.hasLoadedAd(4))
        }
    }

    @Test
    fun theBannerAndNativeLoadersHandTheirLoadedAdToTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        SdkInitializer.appContext = app
        PangleHelper.initialize(app)
        for (loader in listOf(PagBannerLoader(), AdMobAdapter3(), PagAdNetwork(), CoreAdLoader(), AdMobCoreLoader())) {
            events.clear()
            assertTrue(load(loader, listOf(IKAdUnitDto("unit-1", 1, 1, "home"))) is IKSdkBaseLoadedAd)
            var shown: IKSdkBaseLoadedAd? = null
            loader.showAd(CoroutineScope(Dispatchers.Main), "home", "script", object : AdEventListener {
                override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) { shown = adData }
                override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) { events += "error:${error.code}" }
                override fun onAdClicked(scriptName: String, adNetworkName: String) { events += "clicked" }
                override fun onAdImpression(scriptName: String, adNetworkName: String) { events += "impression" }
                override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) { events += "error:${error.code}" }
            })
            idleUntil { shown != null }
            assertTrue(shown!!.loadedAd is PangleAd || shown!!.loadedAd is NativeAd || shown!!.loadedAd is AdView)
            assertEquals(emptyList<String>(), events)
            assertFalse("the shown ad left the cache", loader.hasLoadedAd(8))
        }
    }
}
