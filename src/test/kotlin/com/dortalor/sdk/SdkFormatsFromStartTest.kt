package com.dortalor.sdk

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import com.dortalor.android.sdk.activity.IkmASideLock
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.createManifestProviders
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.app.translate_3.serveBundledRemoteConfigAgain
import com.dortalor.app.translate_3.serveRemoteConfig
import com.dortalor.sdk.ik_sdk.ads4.ShowAdListener
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.google.android.gms.ads.AdView
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

/** The SDK's formats as the app's own screens ask for them from the start, and the SDK activities its code opens. */
@RunWith(RobolectricTestRunner::class)
class SdkFormatsFromStartTest {
    @Test
    fun theRecentWordsScreenShowsItsPlainBanner() {
        val user = AppUser()
        user.tap(R.id.btnDictionary, R.id.dictionaryFm)
        user.tap(R.id.tvRecent, R.id.historyDictionaryFm)
        user.waitFor { user.find("Banner ad").isNotEmpty() }
        val banner = generateSequence(user.find("Banner ad").single()) { it.parent as? View }.first { it is AdView } as AdView
        assertEquals("banner_recent_dictionary's format is the plain banner", null, banner.collapsible)
        user.close()
    }

    @After
    fun bundledConfigsAgain() = serveBundledRemoteConfigAgain()

    @Test
    fun theDictionaryShowsTheInlineBannerInItsSlot_whereTheWidgetConfigNamesIt() {
        serveRemoteConfig("""{"prod_data_widget":{"data":[{"screenName":"banner_inline","adFormat":"banner","enable":true}]}}""")
        val user = AppUser()
        // The dictionary asks for its banner when it opens: a user opens it once the served config is in.
        user.waitFor { runBlocking { AdRepository.getProdWidgetDetail("banner_inline") } != null }
        user.tap(R.id.btnDictionary, R.id.dictionaryFm)
        val slot = user.fragment.requireView().findViewById<View>(R.id.bannerContainer)
        user.waitFor { user.find("Banner ad", slot).isNotEmpty() }
        assertEquals(1, user.find("Banner ad", slot).size)
        user.close()
    }

    @Test
    fun theFileListShowsItsNativeAd() {
        val user = AppUser()
        user.tap(R.id.btnSelectFile, R.id.selectFileFragment)
        user.waitFor { user.find("Native ad").isNotEmpty() }
        assertEquals("Native ad", (user.find("Native ad").single() as android.widget.TextView).text)
        user.close()
    }

    @Test
    fun aFailedInterstitialShowOpensTheScreensCustomInterstitial() {
        serveRemoteConfig("""{"prod_data_widget":{"data":[{"screenName":"translate","adFormat":"native_full","enable":true}]}}""")
        createManifestProviders()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        idleUntil { runBlocking { AdRepository.getProdWidgetDetail("translate") } != null }
        val events = ArrayList<String>()
        val listener = object : AdShowListener {
            override fun onAdShowFail(error: IKAdError) { events += "fail:${error.code}" }
            override fun onAdDismiss() { events += "dismiss" }
            override suspend fun awaitAdLoad(delay: Int) = Unit
            override fun onAdStateChanged(state: Int) { events += "state:$state" }
        }
        val failure = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        val showFailed = { screen: String -> ShowAdListener(Ref.ObjectRef<Job?>(), listener, true, activity).logError("admob", screen, "", failure) }
        // A screen with no full-screen native config passes the failure on; one with it opens the H5 interstitial.
        showFailed("home")
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("fail:${failure.code}"), events)
        showFailed("translate")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IKInterAdH5Activity::class.java.name, started.component?.className)
        val h5 = Robolectric.buildActivity(IKInterAdH5Activity::class.java, started).setup()
        assertEquals(listOf("fail:${failure.code}", "state:0"), events)
        h5.pause().stop().destroy()
        assertEquals("dismiss", events.last())
    }

    @Test
    fun theLockScreenCardOpensAndItsContentOpensTheApp() {
        createManifestProviders()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), IkmASideLock::class.java)
            .putExtra(SDKDataHolder.FFun.key1(), "false").putExtra("notify_send_id", "n1")
        val card = Robolectric.buildActivity(IkmASideLock::class.java, intent).setup().get()
        card.findViewById<View>(R.id.ikAsContainerContent).performClick()
        assertTrue(card.isFinishing)
        val opened = shadowOf(card).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("n1", opened.getStringExtra("notify_send_id"))
    }
}
