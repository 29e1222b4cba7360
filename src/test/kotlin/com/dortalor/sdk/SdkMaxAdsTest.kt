package com.dortalor.sdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.createManifestProvidersThenDeliver
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.app.translate_3.presentation.translator.file.OtherAppDocuments
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.banner.BannerAdController
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore
import com.dortalor.sdk.ik_sdk.nativead.NativeAdController
import com.dortalor.sdk.ik_sdk.reward.RewardManager
import com.google.android.gms.ads.StandInAds
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The SDK's ad jobs when its ad config names AppLovin MAX for a format: the app's screens ask for the format, and its
 * manager loads and shows it through the MAX loader and the MAX stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SdkMaxAdsTest {
    /** The SDK's start, then its ad configs as its config loaders take them in, naming MAX for [keys]. */
    private fun startWithMax(vararg keys: String) {
        val json = JSONObject()
        for (key in keys) json.put(key, """{"loadMode":"seq","adapters":[{"adNetwork":"max","enable":true,"showPriority":1,
            |"label":"start","adData":[{"adUnitId":"max-$key","adPriority":1,"label":"max"}]}]}""".trimMargin())
        createManifestProvidersThenDeliver(json)
        // The managers outlive a test here, and so do the loads an earlier test left running: a new process holds none
        // of their ads (an age limit of 0 h drops them).
        listOf(AdDataStore, AdLoader2, RewardManager, BannerAdController, NativeAdController).forEach { it.getReadyPriorities(0) }
    }

    /** The SDK's database and managers outlive a test here: the next one starts with the bundled configs and no MAX ad. */
    @After
    fun bundledConfigsAgain() {
        runBlocking { RemoteConfigManager.loadDefaultXml(RuntimeEnvironment.getApplication()) }
        listOf(AdDataStore, AdLoader2, RewardManager, BannerAdController, NativeAdController).forEach { it.getReadyPriorities(0) }
        AdsManager.showingFormat = null
        AdManager.lastDismissTime = 0L
    }

    private fun adShowing(activity: Activity): String? = (StandInAds.findCloseButton(activity)?.parent as View?)?.tag as String?

    /** Taps [view] as a user does and waits for the full-screen ad it brings, left open: its label. */
    private fun AppUser.adAfterTapping(view: View): String? {
        Thread.sleep(600)
        view.performClick()
        waitFor { adShowing(activity) != null }
        return adShowing(activity)
    }

    @Test
    fun theStartsOpenAdIsMaxs() {
        // Not through AppUser: it closes the ads of the first open, this one among them.
        startWithMax("sdk_data_open")
        backend.TranslateBackendServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { adShowing(activity) != null }
        assertEquals("MAX app open ad", adShowing(activity))
        StandInAds.findCloseButton(activity)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdsManager.isAnOtherAdsShowing())
    }

    @Test
    fun aFeatureTappedOnTheHomeWaitsForMaxsInterstitial() {
        startWithMax("sdk_data_inter")
        val user = AppUser()
        assertEquals("MAX interstitial ad", user.adAfterTapping(user.view(R.id.btnDictionary)))
        assertEquals("the feature waits for the ad", R.id.homeFragment, user.screen)
        closeAdsUntil(user.activity) { user.screen == R.id.dictionaryFm }
        assertEquals(R.id.dictionaryFm, user.screen)
        user.close()
    }

    @Test
    fun aFilesTranslationIsUnlockedByMaxsRewardedAd() {
        Robolectric.setupContentProvider(OtherAppDocuments::class.java, "other.app.documents")
        val folder = File(RuntimeEnvironment.getApplication().cacheDir, "other_app").apply { mkdirs() }
        XWPFDocument().use { document ->
            document.createParagraph().createRun().setText("Thank you")
            File(folder, "note.docx").outputStream().use { document.write(it) }
        }
        startWithMax("sdk_data_reward")
        val user = AppUser()
        user.tap(R.id.btnSelectFile, R.id.selectFileFragment)
        user.tap(user.view(R.id.tvFromYourDevice))
        val picker = shadowOf(user.activity).nextStartedActivityForResult
        shadowOf(user.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://other.app.documents/note.docx")))
        closeAdsUntil(user.activity) { user.screen == R.id.previewFileFragment }
        user.tap(user.view(R.id.btnTranslate)) { user.shown<View>(R.id.btnWatchAds)?.isShown == true }
        assertEquals("MAX rewarded ad", user.adAfterTapping(user.shown<View>(R.id.btnWatchAds)!!))
        // Its reward runs the translation.
        closeAdsUntil(user.activity) { user.screen == R.id.translateFileResultFragment }
        assertEquals(R.id.translateFileResultFragment, user.screen)
        user.close()
    }

    @Test
    fun theRecentWordsScreenShowsMaxsBanner() {
        startWithMax("sdk_data_banner")
        val user = AppUser()
        user.tap(R.id.btnDictionary, R.id.dictionaryFm)
        user.tap(R.id.tvRecent, R.id.historyDictionaryFm)
        user.waitFor { user.find("MAX banner ad").isNotEmpty() }
        assertEquals(1, user.find("MAX banner ad").size)
        user.close()
    }

    @Test
    fun theFileListShowsMaxsNativeAdInItsLayout() {
        startWithMax("sdk_data_native")
        val user = AppUser()
        user.tap(R.id.btnSelectFile, R.id.selectFileFragment)
        user.waitFor { user.find("MAX native ad").isNotEmpty() }
        assertEquals(R.id.custom_headline, user.find("MAX native ad").single().id)
        user.close()
    }
}
