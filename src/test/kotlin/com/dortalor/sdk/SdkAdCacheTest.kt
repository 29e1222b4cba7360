package com.dortalor.sdk

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ad2.AdCacheHelper
import com.dortalor.sdk.ik_sdk.ad2.BackupAdCacheLambda
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.translater.language.translator.voice.photo.R
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash's config switch, a native ad in a screen's own layout, and the rules of the SDK's latest-ad cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkAdCacheTest {

    private class TestNativeAd(private val withIcon: Boolean) : NativeAd() {
        var destroyed = false
        override fun getHeadline() = "h"
        override fun getBody() = "b"
        override fun getCallToAction() = "c"
        override fun destroy() { destroyed = true }
        override fun getIcon(): Image? = if (!withIcon) null else object : Image() {
            override fun getDrawable(): Drawable = ColorDrawable()
        }
    }

    private fun loaded(priority: Int, withIcon: Boolean) =
        IKSdkBaseLoadedAd("unit$priority", TestNativeAd(withIcon), priority).apply { adNetwork = AdNetwork.AD_MOB.value }

    private fun cache(ad: IKSdkBaseLoadedAd) = runBlocking { BackupAdCacheLambda(ad, "home")() }

    @After
    fun reset() {
        AdCacheHelper.loadedAd = null
        AdCacheHelper.backupLoadedAd = null
        AdCacheHelper.cacheState = Pair(0L, null)
        AdsManager.firstAdConfig = IKSdkFirstAdDto()
    }

    @Test
    fun splashFailsAtOnceWhenTheConfigDisablesIt() {
        AdsManager.firstAdConfig = IKSdkFirstAdDto(disableAd = true)
        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AdsManager.showSplashAd(activity, "start", 0L, object : FullScreenAdCallback {
            override fun onAdsDismiss() { events += "dismiss" }
            override fun onAdsShowFail(iKAdError: IKAdError) { events += "fail:${iKAdError.code}" }
            override fun onAdsShowTimeout() { events += "timeout" }
            override fun onAdsShowed() { events += "showed" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("fail:${IKSdkErrorCode.DISABLE_SHOW.code}"), events)
    }

    @Test
    fun cacheStoresNothingUntilTheConfigEnablesIt() {
        cache(loaded(1, false))
        assertNull(AdCacheHelper.loadedAd)
    }

    @Test
    fun anAdWithAnIconOrAHigherPriorityReplacesTheCachedOne() {
        AdCacheHelper.cacheState = Pair(System.currentTimeMillis(), hashMapOf<String, Any>("enable" to true, "native" to true))
        val first = loaded(5, false)
        cache(first)
        assertSame(first, AdCacheHelper.loadedAd)

        val lowerPriority = loaded(3, false)
        cache(lowerPriority)
        assertSame("a lower priority without an icon is dropped", first, AdCacheHelper.loadedAd)

        val withIcon = loaded(1, true)
        cache(withIcon)
        assertSame(withIcon, AdCacheHelper.loadedAd)
        assertTrue("the replaced ad is destroyed", (first.loadedAd as TestNativeAd).destroyed)

        cache(loaded(9, false))
        assertSame("an icon beats any priority", withIcon, AdCacheHelper.loadedAd)
        assertFalse((withIcon.loadedAd as TestNativeAd).destroyed)

        assertSame(withIcon, AdCacheHelper.getAdForFormat(IKAdFormat.NATIVE))
        assertNull("a format whose flag is unset gets no ad", AdCacheHelper.getAdForFormat(IKAdFormat.BANNER))
    }

    @Test
    fun nativeAdFillsTheScreensOwnLayout() {
        com.dortalor.app.translate_3.createManifestProviders()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val widget = IkmWidgetAdView(activity)
        activity.setContentView(widget)
        val layout = LayoutInflater.from(activity).inflate(R.layout.ads_native_medium, null, false) as IkmWidgetAdLayout
        layout.setTitleView(layout.findViewById(R.id.custom_headline))
        var loaded = false
        widget.loadNativeAd(R.layout.shimmer_ads_native_medium, layout, "native_dialog_exit_app", object : AdLoadCallback {
            override fun onAdLoadFail(iKAdError: IKAdError) {}
            override fun onAdLoaded() { loaded = true }
        })
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loaded) return@repeat
            Thread.sleep(10)
        }
        assertTrue(loaded && widget.isAdLoaded)
        assertSame(layout, widget.getChildAt(0))
        assertEquals("Native ad", layout.findViewById<TextView>(R.id.custom_headline).text)
    }
}
