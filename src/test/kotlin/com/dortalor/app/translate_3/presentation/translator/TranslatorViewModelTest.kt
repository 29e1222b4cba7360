package com.dortalor.app.translate_3.presentation.translator

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorHolder
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource
import com.dortalor.android.datasourceadapter.flow.LimitedFlow
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.android.datasourceadapter.translate2.ErrorEvent
import com.dortalor.android.datasourceadapter.translate2.HistoryInputEvent
import com.dortalor.android.datasourceadapter.translate2.PasteEvent
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.android.datasourceadapter.translate2.TranslateSuccessEvent
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.android.datasourceadapter.translatemodel.AiModelPresets
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiOkHttpClientFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiRetrofitFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiServiceFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideApiKeyFactoryFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideOkHttpClientFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvidePetsServiceFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideRetrofitFactory
import com.dortalor.app.translate_3.data.di.RoomModule_ProvideRoomDbFactory
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.NetworkAiInterceptor_Factory
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.GoogleRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.LanguageRepository
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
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
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.AppSessionStateManager_Factory
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController_Factory
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector
import com.dortalor.app.translate_3.closeAppDatabase
import com.dortalor.app.translate_3.createManifestProviders
import com.google.mlkit.common.model.RemoteModelManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The translator's view model, built by its Hilt factory over the real use cases, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslatorViewModelTest {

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
    private val preferences = SharePreferenceProvider(context.getSharedPreferences("translator", Context.MODE_PRIVATE), moshi)
    private val events = EventChannel<TranslatorEvent>()
    private val remoteConfig = RemoteConfigRepository(preferences, moshi)

    private val repository: Provider<GoogleTranslateRepository> = run {
        val interceptor = Provider {
            NetworkAiInterceptor_Factory.newInstance(NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory(), context)
        }
        val logging = NetworkModule_ProvideHttpLoggingInterceptorFactory.create()
        val baseUrl = NetworkModule_ProvideBaseUrlGoogleTranslateFactory.create()
        val api = NetworkModule_ProvideAiServiceFactory.create(
            NetworkModule_ProvideAiRetrofitFactory.create(
                Provider { moshi }, NetworkModule_ProvideAiOkHttpClientFactory.create(interceptor, logging, Provider { context }), baseUrl
            )
        )
        val google = NetworkModule_ProvidePetsServiceFactory.create(
            NetworkModule_ProvideRetrofitFactory.create(
                Provider { moshi }, NetworkModule_ProvideOkHttpClientFactory.create(interceptor, logging, Provider { context }), baseUrl
            )
        )
        val factory = GoogleRepositoryImpl_Factory.create(google, api, Provider { Dispatchers.IO })
        Provider<GoogleTranslateRepository> { factory.get() }
    }

    private fun newViewModel(handle: SavedStateHandle = SavedStateHandle()) = TranslatorViewModel_Factory.create(
        Provider { HistoryTranslateUseCase_Factory.newInstance(HistoryTranslateRepositoryImpl_Factory.create(db, io).get()) },
        Provider { events },
        Provider { preferences },
        LanguageDetectUseCase_Factory.create(
            Provider<LanguageDetectorSource> {
                val options = LanguageDetector.LanguageDetectorOptions.builder()
                    .setBaseOptions(BaseOptions.builder().setModelAssetPath("language_detector.tflite").build())
                    .build()
                LanguageDetectorHolder(LanguageDetector.createFromOptions(context, options))
            },
            io
        ),
        Provider { GetLanguageUseCase_Factory.newInstance(LanguageRepositoryImpl_Factory.create(io, Provider { context }, Provider { moshi }).get() as LanguageRepository) },
        Provider { AddFavoriteTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get()) },
        Provider { DeleteFavoriteTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get()) },
        AiTranslateUseCase_Factory.create(repository),
        Provider { handle },
        AppSessionStateManager_Factory.create(Provider { preferences }, Provider { FileProviderHolder(object : RenderState {}) }, Provider { FileSourceFactory(object : RenderState {}) }),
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

    private val viewModel = newViewModel()

    @After
    fun closeDatabase() {
        closeAppDatabase(db.get())
    }

    /** Runs the main looper until the view model's request has come back. */
    private fun awaitTranslated() {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.uiState.value.isTranslating && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [work] off the main thread while the main looper turns, so work that posts to it completes. */
    private fun <T> await(work: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val result: Deferred<T> = GlobalScope.async(Dispatchers.IO) { work() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    private fun history(): List<HistoryModel> = await { LimitedFlow(db.get().historyDAO().getAllHistory(), 3).first() as List<HistoryModel> }

    @Test
    fun typedTextIsTranslatedNormallyThenByAiInTheChosenToneAndSavedToHistory() {
        viewModel.updateTextInput("good night")
        viewModel.handleTranslateText("typing")
        awaitTranslated()
        assertEquals("[es] good night", viewModel.uiState.value.textOutput)
        assertTrue(viewModel.uiState.value.isComplete)
        assertEquals(TranslateSuccessEvent, await { events.flow().first() })

        preferences.sharedPreferences.edit().putString("PREF_SAVE_TONE_AI", "FRIENDLY").apply()
        viewModel.updateModelGpt(AiModelPresets.createGpt4o())
        viewModel.updateTextInput("tea")
        viewModel.handleTranslateText("typing")
        awaitTranslated()
        assertEquals("[es|${OpenAiModel.GPT_4O.model}|tone 3] tea", viewModel.uiState.value.textOutput)
        // One free AI translation of the chosen model is used up.
        assertEquals(1, viewModel.modelGptState.value.currentAiModel.usedFreeChatNumber)

        assertEquals(listOf("[es|gpt-4o|tone 3] tea", "[es] good night"), history().map { it.translatedText }.sortedDescending())
    }

    @Test
    fun blankTextSendsNothingAndAFailedRequestIsReportedAsAnError() {
        val historyBefore = history()
        viewModel.updateTextInput("   ")
        viewModel.handleTranslateText("typing")
        assertFalse(viewModel.uiState.value.isTranslating)
        assertEquals("", viewModel.uiState.value.textOutput)

        // A model the backend does not know gives no translation.
        viewModel.updateModelGpt(AiModelPresets.createGpt4o().copy(modelId = ""))
        viewModel.updateTextInput("tea")
        viewModel.handleTranslateText("typing")
        awaitTranslated()
        assertTrue(await { events.flow().first() } is ErrorEvent)
        assertEquals("", viewModel.uiState.value.textOutput)
        // Nothing is added to the history.
        assertEquals(historyBefore, history())
    }

    @Test
    fun swappingExchangesTheLanguagesAndTheTextsAndKeepsThePair() {
        viewModel.updateTextInput("good night")
        viewModel.handleTranslateText("typing")
        awaitTranslated()
        viewModel.swapLanguage()
        val state = viewModel.uiState.value
        assertEquals(listOf("es", "en"), listOf(state.languageFrom.code, state.languageTo.code))
        assertEquals("[es] good night" to "good night", state.textInput to state.textOutput)
        // The next screen opens with the swapped pair.
        viewModel.initLanguage()
        assertEquals("es", viewModel.uiState.value.languageFrom.code)
    }

    @Test
    fun anAiTranslationBringsExamplesSynonymsAndAntonyms() {
        viewModel.updateModelGpt(AiModelPresets.createGpt4o())
        viewModel.updateTextInput("tea")
        viewModel.handleTranslateText("typing")
        awaitTranslated()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            (viewModel.dataFeature.value.stateExample != StateFeatureAi.SUCCESS || viewModel.dataFeature.value.stateSynonyms != StateFeatureAi.SUCCESS)
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val feature = viewModel.dataFeature.value
        assertEquals(listOf("example of tea" to "[es] example of tea"), (feature.arrExample as List<*>).map { (it as FeatureAiModel).sourceText to it.translated })
        assertEquals(listOf("synonym of tea"), (feature.arrSynonyms as List<*>).map { (it as FeatureAiModel).sourceText })
        assertEquals(listOf("antonym of tea"), (feature.arrAntonyms as List<*>).map { (it as FeatureAiModel).sourceText })
    }

    @Test
    fun theScreenOpensWithWhatItWasOpenedFor() {
        newViewModel(SavedStateHandle(mapOf("ACTION_SCREEN" to "ACTION_PASTE")))
        assertEquals(PasteEvent, await { events.flow().first() })

        val saved = HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.SPANISH, "hello", "hola")
        newViewModel(SavedStateHandle(mapOf("ACTION_SCREEN" to "ACTION_HISTORY", "DATA_SCREEN" to saved)))
        assertEquals(saved, (await { events.flow().first() } as HistoryInputEvent).model)
    }
}
