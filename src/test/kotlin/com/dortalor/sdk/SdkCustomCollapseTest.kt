package com.dortalor.sdk

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.createManifestProviders
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The custom collapsible formats as a screen's widget config names them: the widget view asks their own managers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkCustomCollapseTest {
    /** The SDK's start, then a config naming [format] for [screen] and the custom collapsible units of [customTag]. */
    private fun startWith(screen: String, format: String, customTag: String) {
        createManifestProviders()
        val json = JSONObject()
            .put("prod_data_widget", """{"data":[{"screenName":"$screen","adFormat":"$format","enable":true}]}""")
            .put("sdk_data_bn_cl_custom", """{"loadMode":"seq","adapters":[{"adNetwork":"admob","enable":true,"showPriority":1,
                |"label":"start","customTag":"$customTag","adData":[{"adUnitId":"custom-$customTag","adPriority":1,"label":"$customTag"}]}]}""".trimMargin())
        // After the start has stored the bundled defaults (the SDK's database outlives a test here, so no row tells when).
        idleUntil(1_000) { false }
        runBlocking { RemoteConfigManager.deliverConfigMap(json) }
    }

    @After
    fun bundledConfigsAgain() {
        runBlocking { RemoteConfigManager.loadDefaultXml(RuntimeEnvironment.getApplication()) }
    }

    private fun widget(): IkmWidgetAdView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return IkmWidgetAdView(activity).also { activity.setContentView(LinearLayout(activity).apply { addView(it) }) }
    }

    @Test
    fun aScreenNamingTheCustomCollapsibleNativeShowsItsNativeAd() {
        startWith("bottom_native_select_language", "banner_collapse_c2", "native")
        val view = widget()
        CompatUtils.loadNativeAd(view, (view.context as FragmentActivity).lifecycle, "bottom_native_select_language",
            R.layout.shimmer_ads_medium, R.layout.ads_native_medium)
        idleUntil(8_000) { view.isAdLoaded || view.visibility == View.GONE }
        assertEquals("Native ad", view.findViewById<TextView>(R.id.custom_headline).text)
    }
}
