package com.dortalor.app.translate_3.presentation.translator

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorHolder
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.android.datasourceadapter.translatemodel.AiModelPresets
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.app.translate_3.closeAppDatabase
import com.dortalor.app.translate_3.data.di.RoomModule_ProvideRoomDbFactory
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.LanguageRepository
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.AddFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AutoTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.DeleteFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetLanguageUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.HistoryTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.TranslateNewUseCase_Factory
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController_Factory
import com.dortalor.app.translate_3.createManifestProviders
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector
import com.google.mlkit.common.model.RemoteModelManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The translator screen with its real view model over the stand-in backend: typed text, the AI model in a tone, its examples, and the swap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslatorFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    init {
        createManifestProviders()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val io = Provider<CoroutineDispatcher> { Dispatchers.IO }
    private val db = DoubleCheck.provider(RoomModule_ProvideRoomDbFactory.create(Provider { context }, Provider { moshi }, io))
    private val preferences = SharePreferenceProvider(context.getSharedPreferences("translator_screen", Context.MODE_PRIVATE), moshi)
    private val remoteConfig = RemoteConfigRepository(preferences, moshi)
    private val repository = Provider<GoogleTranslateRepository> { googleRepository(context, moshi) }
    private val files = object : RenderState {}
    private val session = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))

    private fun viewModel(handle: SavedStateHandle) = TranslatorViewModel_Factory.create(
        Provider { HistoryTranslateUseCase_Factory.newInstance(HistoryTranslateRepositoryImpl_Factory.create(db, io).get()) },
        Provider { EventChannel<TranslatorEvent>() },
        Provider { preferences },
        LanguageDetectUseCase_Factory.create(
            Provider<LanguageDetectorSource> {
                val options = LanguageDetector.LanguageDetectorOptions.builder()
                    .setBaseOptions(BaseOptions.builder().setModelAssetPath("language_detector.tflite").build()).build()
                LanguageDetectorHolder(LanguageDetector.createFromOptions(context, options))
            },
            io
        ),
        Provider { GetLanguageUseCase_Factory.newInstance(LanguageRepositoryImpl_Factory.create(io, Provider { context }, Provider { moshi }).get() as LanguageRepository) },
        Provider { AddFavoriteTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get()) },
        Provider { DeleteFavoriteTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get()) },
        AiTranslateUseCase_Factory.create(repository),
        Provider { handle },
        Provider { session },
        AiExampleUseCase_Factory.create(repository),
        AiSynonymsUseCase_Factory.create(repository),
        Provider { ConnectivityManagerNetworkMonitor(context) },
        io,
        Provider { remoteConfig },
        RemoteModelLanguageController_Factory.create(Provider { RemoteModelManager.getInstance() }, io),
        Provider { LaunchCounter(preferences, remoteConfig) },
        PhoneticAndOtherUseCase_Factory.create(repository),
        TranslateNewUseCase_Factory.create(repository),
        AutoTranslateUseCase_Factory.create(repository),
    ).get()

    @After
    fun close() = closeAppDatabase(db.get())

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typedTextIsTranslatedNormallyThenByAiInATone_withExamples_andTheLanguagesSwap() {
        LanguagePrefs.saveLanguageFrom(preferences, LanguageModel.ENGLISH)
        LanguagePrefs.saveLanguageTo(preferences, LanguageModel.SPANISH)
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        // The screen shares the activity's horizontal-view model with the landscape screen.
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TranslateViewHorizontalViewModel(EventChannel()) as T
        })[TranslateViewHorizontalViewModel::class.java]
        host.viewModels = mapOf(TranslatorViewModel::class.java to { handle -> viewModel(handle) })
        host.inject = { fragment ->
            when (fragment) {
                is TranslatorFragment -> {
                    fragment.appSessionStateManager = session
                    fragment.remoteConfigController = remoteConfig
                    fragment.sharePreferenceProvider = preferences
                    fragment.interAd = AdSessionManager(host.lifecycle)
                    fragment.ttsManager = TextToSpeechManager(context)
                }
                is RatingAppDialog -> fragment.sharePreferenceProvider = preferences
            }
        }
        val fragment = TranslatorFragment()
        host.show(fragment)
        waitFor { true }
        val screen = fragment.binding

        // Typing shows the translate button; its tap translates through the backend.
        screen.edtTranslator.binding.editTextToTranslate.setText("good night")
        val translate = host.findViewById<View>(com.translater.language.translator.voice.photo.R.id.btnTranslate)
        waitFor { translate.visibility == View.VISIBLE }
        translate.performClick()
        waitFor { screen.csCompleteTranslate.textOutput == "[es] good night" }
        assertEquals("[es] good night", screen.csCompleteTranslate.textOutput)
        host.screenshot("translator.png")

        // An AI model in the saved tone translates the next text, and its examples are shown.
        preferences.sharedPreferences.edit().putString("PREF_SAVE_TONE_AI", "FRIENDLY").apply()
        // The model as the backend's list gives it, with free translations left.
        fragment.viewModel.updateModelGpt(AiModelPresets.createGpt4o().copy(freeChatNumber = 3))
        waitFor { !fragment.viewModel.isStatusLock.value }
        screen.edtTranslator.binding.editTextToTranslate.setText("tea")
        fragment.handleButtonTranslateClick()
        waitFor { screen.csCompleteTranslate.textOutput == "[es|gpt-4o|tone 3] tea" }
        assertEquals("[es|gpt-4o|tone 3] tea", screen.csCompleteTranslate.textOutput)
        // The second translation on the screen asks for a rating.
        waitFor { fragment.childFragmentManager.fragments.any { it is RatingAppDialog } }
        assertTrue(fragment.childFragmentManager.fragments.any { it is RatingAppDialog })
        (fragment.childFragmentManager.fragments.first { it is RatingAppDialog } as RatingAppDialog).dismissAllowingStateLoss()
        waitFor { (screen.lFeatureAi.binding.rclExample.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, screen.lFeatureAi.visibility)
        assertEquals(1, screen.lFeatureAi.binding.rclExample.adapter!!.itemCount)
        host.screenshot("translator_ai.png")

        // The swap button exchanges the pair on the language bar.
        screen.swapLanguageLayout.binding.icon.performClick()
        waitFor { fragment.viewModel.uiState.value.languageFrom.code == "es" }
        assertEquals("es" to "en", fragment.viewModel.uiState.value.let { it.languageFrom.code to it.languageTo.code })
        assertTrue(screen.swapLanguageLayout.binding.titleText.text.isNotEmpty())
    }
}
