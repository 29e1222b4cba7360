package com.dortalor.app.translate_3.presentation.quick_translate

import com.dortalor.app.translate_3.idleUntil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateEvent
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

/** The quick-translate screen lists its modes, and its power switch, once capture is allowed, starts the floating translator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickTranslateFragmentTest {


    @Test
    fun powerSwitchAsksForCaptureThenStartsTheFloatingTranslator() {
        val app = RuntimeEnvironment.getApplication()
        TranslateApplication.instance = app
        // On a device the utility library starts itself from its own manifest's provider.
        com.blankj.utilcode.util.Utils.init(app)
        ShadowSettings.setCanDrawOverlays(true)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val preferences = SharePreferenceProvider(app.getSharedPreferences("quick_translate_test", Context.MODE_PRIVATE), moshi)
        // The remote config turns the feature on, with free uses left in every mode.
        preferences.sharedPreferences.edit().putString(
            "config_quick_translate_limit",
            """{"enable":true,"types":[{"feature":"GENERAL_MODE","numberLimit":3},{"feature":"FULL_SCREEN_MODE","numberLimit":3},{"feature":"REGION_MODE","numberLimit":3},{"feature":"TAP_MODE","numberLimit":3}]}"""
        ).commit()
        val files = object : com.dortalor.android.datasourceadapter.render.RenderState {}
        val session = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
        val remoteConfig = RemoteConfigRepository(preferences, moshi)
        val capture = CaptureScreenManager(app, Dispatchers.Default)
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        host.viewModels = mapOf(QuickTranslateViewModel::class.java to { handle ->
            QuickTranslateViewModel_Factory.newInstance(preferences, EventChannel<QuickTranslateEvent>(), remoteConfig, session, handle, Dispatchers.IO)
        })
        host.inject = { fragment ->
            fragment as QuickTranslateFragment
            fragment.appSessionStateManager = session
            fragment.mainDispatcherIntermediate = Dispatchers.Main
            fragment.remoteConfigController = remoteConfig
            fragment.doCaptureScreenManager = capture
            fragment.interAd = AdSessionManager(host.lifecycle)
        }
        host.show(QuickTranslateFragment())
        val modes = host.findViewById<RecyclerView>(R.id.rclTypeQuickTrans)
        idleUntil { modes.childCount == 4 }
        assertEquals(4, modes.adapter!!.itemCount)
        host.screenshot("quick_translate.png")

        // The switch asks the system for screen capture; consent starts the floating translator with its views shown.
        host.findViewById<View>(R.id.imgPower).performClick()
        idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        val request = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent("consent"))
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(TranslateFloatingHolderService::class.java.name, started.component!!.className)
        assertEquals(TranslateFloatingHolderService.ACTION_SHOW_VIEWS, started.action)
        assertTrue(capture.hasIntent())
        assertTrue(preferences.sharedPreferences.getBoolean("KEY_QUICK_TRANSLATE_TOGGLE", false))
    }
}
