package com.dortalor.app.translate_3.domain

import android.app.Application
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiOkHttpClientFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiRetrofitFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiServiceFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideApiKeyFactoryFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideOkHttpClientFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvidePetsServiceFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideRetrofitFactory
import com.dortalor.app.translate_3.data.remote.NetworkAiInterceptor_Factory
import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.data.repository.GoogleRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.VoiceTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.GoogleAuthToken
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AutoTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.ControlAIModelUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetSpeechToTextAuthTokenUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.TranslateNewUseCase_Factory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The translation use cases over GoogleRepository, wired by their Hilt factories, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateUseCasesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val interceptor = Provider {
        NetworkAiInterceptor_Factory.newInstance(NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory(), context)
    }
    private val logging = NetworkModule_ProvideHttpLoggingInterceptorFactory.create()
    private val baseUrl = NetworkModule_ProvideBaseUrlGoogleTranslateFactory.create()
    private val api = NetworkModule_ProvideAiServiceFactory.create(
        NetworkModule_ProvideAiRetrofitFactory.create(
            Provider { moshi }, NetworkModule_ProvideAiOkHttpClientFactory.create(interceptor, logging, Provider { context }), baseUrl
        )
    )

    // DataModule binds GoogleRepository as the GoogleTranslateRepository the use cases take.
    private val repository: Provider<GoogleTranslateRepository> = run {
        val google = NetworkModule_ProvidePetsServiceFactory.create(
            NetworkModule_ProvideRetrofitFactory.create(
                Provider { moshi }, NetworkModule_ProvideOkHttpClientFactory.create(interceptor, logging, Provider { context }), baseUrl
            )
        )
        val factory = GoogleRepositoryImpl_Factory.create(google, api, Provider { Dispatchers.IO })
        Provider<GoogleTranslateRepository> { factory.get() }
    }

    @Test
    fun speechToTextTokenComesFromTheBackend() = runBlocking {
        val repository = VoiceTranslateRepositoryImpl_Factory.create(api, Provider { Dispatchers.IO })
        val result = GetSpeechToTextAuthTokenUseCase_Factory.create(repository, Provider { Dispatchers.IO }).get()
            .invoke().first() as Result<*>
        val token = result.getOrThrow() as GoogleAuthToken
        assertTrue(token.data.startsWith("stt-"))
        assertTrue(token.expirationTime > System.currentTimeMillis())
    }

    @Test
    fun normalAndAutomaticTranslation() = runBlocking {
        val normal = NormalTranslateUseCase_Factory.create(repository).get()
        val blocks = normal(NormalTranslateRequest("", "en", "fr", listOf("one", "two"))).getOrThrow()!!
        assertEquals(listOf("[fr] one", "[fr] two"), blocks.translatedText)

        val auto = AutoTranslateUseCase_Factory.create(repository).get()("good night", "de").getOrThrow()!!
        assertEquals("[de] good night", auto.result)
        assertEquals("en", auto.detectedSourceLang)

        val new = TranslateNewUseCase_Factory.create(repository).get()("hola", "es", "en").getOrThrow()!!
        assertEquals("[en] hola", new.result)
        assertEquals("es", new.detectedSourceLang)

        val google = GoogleTranslateUseCase_Factory.create(repository).get()("thank you", "en", "ja", "online").getOrThrow()
        assertEquals("[ja] thank you", google.translatedText)
    }

    @Test
    fun aiTranslationPicksTheEndpointByToneAndReportsFailures() = runBlocking {
        val ai = AiTranslateUseCase_Factory.create(repository).get()
        assertEquals("[ja|gpt|tone 3] tea", ai(AiTranslateRequest("tea", "en", "ja", "gpt", 3), "yes").getOrThrow().translatedText)
        assertEquals("[ja|gpt] tea", ai(AiTranslateRequest("tea", "en", "ja", "gpt"), "yes").getOrThrow().translatedText)
        // No model: the reply carries no data, which comes back as a failed Result, not a throw.
        assertTrue(ai(AiTranslateRequest("tea", "en", "ja", ""), "yes").exceptionOrNull() is JsonDataException)
        // Blank text: the backend's 400 comes back as a failed Result too.
        assertEquals(400, (NormalTranslateUseCase_Factory.create(repository).get()(
            NormalTranslateRequest(" ", "en", "fr", emptyList())
        ).exceptionOrNull() as HttpException).code())
    }

    @Test
    fun aiFeaturesMapToTheModelsTheScreensShow() = runBlocking {
        val dictionary = AiDictionaryTextUseCase_Factory.create(repository).get()(AiDictionaryRequest("dark red", "en", "gpt")).getOrThrow()
        assertEquals("dark red", dictionary.word)
        assertEquals(2, dictionary.definitions.size)
        assertEquals("This is dark red.", dictionary.definitions[0].examples[0].example)
        assertEquals("", dictionary.pronunciation.audioUrl)

        val request = AiTranslateRequest("red", "en", "vi", "gpt")
        assertEquals(
            listOf(FeatureAiModel("example of red", "[vi] example of red")),
            AiExampleUseCase_Factory.create(repository).get()(request, "yes").getOrThrow()
        )
        val synonyms = AiSynonymsUseCase_Factory.create(repository).get()(request, "yes").getOrThrow()
        assertEquals("[vi] antonym of red", synonyms.antonyms[0].translated)

        val phonetic = PhoneticAndOtherUseCase_Factory.create(repository).get()("red", "en", "vi", "đỏ").getOrThrow()!!
        assertEquals("đỏ", phonetic.currentTranslateText)
        assertEquals("[vi] red (alt)", phonetic.otherTranslateText)

        val models = ControlAIModelUseCase_Factory.create(repository).get()(2, 2, "vi").getOrThrow()!!
        assertEquals(listOf("model-3"), models.item.map { it.modelId })
        assertEquals(2, models.currentPage)
    }
}
