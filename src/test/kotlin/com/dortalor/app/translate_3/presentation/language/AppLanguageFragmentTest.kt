package com.dortalor.app.translate_3.presentation.language

import com.dortalor.app.translate_3.idleUntil
import android.content.Context
import android.os.Looper
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.uo.LanguageAdapter
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase_Factory
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.android.gms.ads.StandInAds
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app-language screen reached from settings: the chosen language is saved, applied, and the app restarts in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLanguageFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()


    @Test
    fun choosingFrenchSavesAppliesAndRestartsTheApp() {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val preferences = context.getSharedPreferences("app_language_screen", Context.MODE_PRIVATE)
        preferences.edit().putBoolean("SET_LANGUAGE", true).commit()
        val provider = SharePreferenceProvider(preferences, moshi)
        val files = object : RenderState {}
        val session = PreferenceFlagStore(provider, FileProviderHolder(files), FileSourceFactory(files))
        val viewModel = AppLanguageViewModel_Factory.newInstance(
            context, provider, session,
            GetLanguageByCodeUseCase_Factory.newInstance(LanguageRepositoryImpl_Factory.newInstance(Dispatchers.IO, context, moshi)),
            EventChannel<Any?>(),
        )
        val screenHost = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        screenHost.viewModels = mapOf(AppLanguageViewModel::class.java to { _ -> viewModel })
        screenHost.inject = { fragment ->
            (fragment as? AppLanguageFragment)?.apply {
                interAd = AdSessionManager(screenHost.lifecycle)
                preferenceProvider = provider
            }
            (fragment as? BaseFragment<*>)?.apply {
                appSessionStateManager = session
                remoteConfigController = RemoteConfigRepository(provider, moshi)
            }
        }
        val screen = AppLanguageFragment()
        screenHost.show(screen)
        idleUntil(3_000) { (screen.binding.rvLanguage.adapter?.itemCount ?: 0) > 0 }
        screenHost.screenshot("app_language.png")

        val list = screen.binding.rvLanguage
        val row = (list.adapter as LanguageAdapter).currentList.indexOfFirst { (it as? AppLanguage)?.languageCode == "fr" }
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        val holder = list.findViewHolderForAdapterPosition(row)
        assertNotNull("French is offered (row $row)", holder)
        holder!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.tvDone.performClick()
        idleUntil(3_000) { StandInAds.findCloseButton(screenHost) != null || screenHost.isFinishing }
        StandInAds.findCloseButton(screenHost)?.performClick()
        idleUntil(3_000) { screenHost.isFinishing }

        val saved = moshi.adapter(AppLanguage::class.java).fromJson(preferences.getString("KEY_PREFERS_APP_LANGUAGE", "")!!)
        assertEquals("fr", saved?.languageCode)
        assertEquals("fr", LocaleUtil.getLocale(context).language)
        assertTrue(screenHost.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(screenHost).nextStartedActivity.component?.className)
    }
}
