package com.dortalor.sdk

import android.view.View
import android.view.ViewGroup
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.createManifestProvidersThenDeliver
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's ad jobs when its ad config names Google Ad Manager for a format: the app's screens ask for the format, and
 * its manager loads and shows it through the Ad Manager loader and the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SdkAdManagerTest {
    /** The SDK's start, then its ad config as its config loaders take it in, naming Ad Manager for [key]. */
    private fun startWithAdManager(key: String) {
        createManifestProvidersThenDeliver(JSONObject().put(key, """{"loadMode":"seq","adapters":[{"adNetwork":"admanager",
            |"enable":true,"showPriority":1,"label":"start","adData":[{"adUnitId":"gam-$key","adPriority":1}]}]}""".trimMargin()))
        AdLoader2.getReadyPriorities(0)
    }

    @After
    fun bundledConfigsAgain() {
        runBlocking { RemoteConfigManager.loadDefaultXml(RuntimeEnvironment.getApplication()) }
        AdLoader2.getReadyPriorities(0)
        AdsManager.showingFormat = null
        AdManager.lastDismissTime = 0L
    }

    @Test
    fun aFeatureTappedOnTheHomeWaitsForAdManagersInterstitial() {
        startWithAdManager("sdk_data_inter")
        val user = AppUser()
        val shown = { (StandInAds.findCloseButton(user.activity)?.parent as View?)?.tag }
        Thread.sleep(600)
        user.view<View>(R.id.btnDictionary).performClick()
        user.waitFor { shown() != null }
        assertEquals("Interstitial ad", shown())
        assertEquals("the feature waits for the ad", R.id.homeFragment, user.screen)
        closeAdsUntil(user.activity) { user.screen == R.id.dictionaryFm }
        assertEquals(R.id.dictionaryFm, user.screen)
        user.close()
    }

    @Test
    fun theHomesCollapsibleBannerIsAdManagers() {
        startWithAdManager("sdk_data_bn_cl")
        val user = AppUser()
        val banner = { (user.view<ViewGroup>(R.id.frameAds).getChildAt(0) as? ViewGroup)?.getChildAt(0) }
        user.waitFor { banner() is AdManagerAdView }
        assertEquals("bottom", (banner() as AdManagerAdView).collapsible)
        user.close()
    }
}
