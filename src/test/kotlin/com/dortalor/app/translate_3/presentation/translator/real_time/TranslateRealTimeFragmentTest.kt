package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.idleUntil
import android.Manifest
import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import androidx.lifecycle.SavedStateHandle
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorHolder
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource
import com.dortalor.app.translate_3.createManifestProviders
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.app.translate_3.AppSessionStateManager_Factory
import com.dortalor.app.translate_3.closeAppDatabase
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiOkHttpClientFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiRetrofitFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiServiceFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideApiKeyFactoryFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory
import com.dortalor.app.translate_3.data.di.RoomModule_ProvideRoomDbFactory
import com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.NetworkAiInterceptor_Factory
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.LanguageRepository
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.VoiceTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.AddFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AutoTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.DeleteFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetLanguageUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetSpeechToTextAuthTokenUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.HistoryTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases_Factory
import com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.TranslateNewUseCase_Factory
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState.ButtonMicUIState
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController_Factory
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.mlkit.common.model.RemoteModelManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The voice screen with its real view model over the real use cases, the device's recognizer and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateRealTimeFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    init {
        // ML Kit starts once per process, as on the device.
        createManifestProviders()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val io = Provider<CoroutineDispatcher> { Dispatchers.IO }
    private val db = DoubleCheck.provider(RoomModule_ProvideRoomDbFactory.create(Provider { context }, Provider { moshi }, io))
    private val preferences = SharePreferenceProvider(context.getSharedPreferences("voice", Context.MODE_PRIVATE), moshi)
    private val remoteConfig = RemoteConfigRepository(preferences, moshi)
    private val repository = Provider<GoogleTranslateRepository> { googleRepository(context, moshi) }
    private val tokenApi = NetworkModule_ProvideAiServiceFactory.create(
        NetworkModule_ProvideAiRetrofitFactory.create(
            Provider { moshi },
            NetworkModule_ProvideAiOkHttpClientFactory.create(
                Provider { NetworkAiInterceptor_Factory.newInstance(NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory(), context) },
                NetworkModule_ProvideHttpLoggingInterceptorFactory.create(), Provider { context }
            ),
            NetworkModule_ProvideBaseUrlGoogleTranslateFactory.create()
        )
    )
    private val languages = Provider { LanguageRepositoryImpl_Factory.create(io, Provider { context }, Provider { moshi }).get() as LanguageRepository }

    private fun newViewModel() = TranslateRealTimeViewModel_Factory.create(
        Provider { EventChannel<TranslatorEvent>() },
        io,
        Provider { Dispatchers.Main },
        Provider { preferences },
        Provider { EncryptedSharePreferenceProvider(context.getSharedPreferences("voice_token", Context.MODE_PRIVATE), moshi) },
        AiTranslateUseCase_Factory.create(repository),
        Provider { context },
        GoogleTranslateUseCase_Factory.create(repository),
        GetSpeechToTextAuthTokenUseCase_Factory.create(VoiceTranslateRepositoryImpl_Factory.create(tokenApi, io), io),
        Provider { HistoryTranslateUseCase_Factory.newInstance(HistoryTranslateRepositoryImpl_Factory.create(db, io).get()) },
        LanguageDetectUseCase_Factory.create(
            Provider<LanguageDetectorSource> {
                val options = LanguageDetector.LanguageDetectorOptions.builder()
                    .setBaseOptions(BaseOptions.builder().setModelAssetPath("language_detector.tflite").build())
                    .build()
                LanguageDetectorHolder(LanguageDetector.createFromOptions(context, options))
            },
            io
        ),
        Provider { GetLanguageUseCase_Factory.newInstance(languages.get()) },
        Provider { AddFavoriteTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get()) },
        Provider { DeleteFavoriteTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get()) },
        Provider { SavedStateHandle() },
        AppSessionStateManager_Factory.create(Provider { preferences }, Provider { FileProviderHolder(object : RenderState {}) }, Provider { FileSourceFactory(object : RenderState {}) }),
        AiExampleUseCase_Factory.create(repository),
        AiSynonymsUseCase_Factory.create(repository),
        Provider { ConnectivityManagerNetworkMonitor(context) },
        Provider { remoteConfig },
        RemoteModelLanguageController_Factory.create(Provider { RemoteModelManager.getInstance() }, io),
        Provider { LaunchCounter(preferences, remoteConfig) },
        PhoneticAndOtherUseCase_Factory.create(repository),
        TranslateNewUseCase_Factory.create(repository),
        AutoTranslateUseCase_Factory.create(repository),
        LanguageUseCases_Factory.create(Provider { LanguageRepositoryImpl_Factory.create(io, Provider { context }, Provider { moshi }).get() }),
    ).get()

    @After
    fun closeDatabase() {
        closeAppDatabase(db.get())
    }

    /** Turns the main looper until [done] holds or ten seconds pass. */

    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun spokenSentencesAreShownAndTranslatedOnTheVoiceScreenThenStoppingEndsTheSession() {
        LanguagePrefs.saveLanguageFrom(preferences, LanguageModel.ENGLISH)
        LanguagePrefs.saveLanguageTo(preferences, LanguageModel.SPANISH)
        // The free voice translations the remote config allows.
        preferences.sharedPreferences.edit().putLong("config_voice_realtime_limit", 5L).apply()
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TranslateViewHorizontalViewModel(EventChannel()) as T
        })[TranslateViewHorizontalViewModel::class.java]
        host.viewModels = mapOf(TranslateRealTimeViewModel::class.java to { _ -> newViewModel() })
        val files = object : RenderState {}
        host.inject = { fragment ->
            fragment as TranslateRealTimeFragment
            fragment.appSessionStateManager = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
            fragment.remoteConfigController = remoteConfig
            fragment.sharePreferenceProvider = preferences
            fragment.ttsManager = TextToSpeechManager(context)
            fragment.loadingDialogManager = LoadingDialogManager(fragment)
            fragment.interAd = AdSessionManager(host.lifecycle)
        }
        val fragment = TranslateRealTimeFragment()
        host.show(fragment)
        idleUntil { true }
        val screen = fragment.binding

        // The mic button starts listening: the token comes from the backend, then the device's recognizer hears.
        screen.btStartRecording.performClick()
        idleUntil { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null && fragment.viewModel.sttUiState.value.isRecognizing }
        assertEquals(View.VISIBLE, screen.btStopRecording.visibility)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnPartialResults(heard("good"))
        idleUntil { screen.tvTranslated.text.toString() == "[es] good" }
        assertEquals("Good", screen.tvInputText.text.toString())
        recognizer.triggerOnResults(heard("good morning"))
        idleUntil { screen.tvTranslated.text.toString() == "[es] good morning" }
        assertEquals(listOf("Good morning"), fragment.viewModel.sttUiState.value.conversation)
        host.screenshot("voice.png")

        // The stop button ends the session; the spoken text stays with the done mark.
        screen.btStopRecording.performClick()
        idleUntil { !fragment.viewModel.sttUiState.value.isRecognizing }
        assertEquals(ButtonMicUIState.DONE, fragment.viewModel.sttUiState.value.btMicState)
    }
}
