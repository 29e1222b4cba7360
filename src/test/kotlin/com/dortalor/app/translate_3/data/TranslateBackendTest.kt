package com.dortalor.app.translate_3.data

import android.app.Application
import android.content.Context
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiOkHttpClientFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiRetrofitFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiServiceFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideApiKeyFactoryFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideControlModelServiceFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideOkHttpClientFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvidePetsServiceFactory
import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideRetrofitFactory
import com.dortalor.app.translate_3.data.remote.NetworkAiInterceptor_Factory
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider_Factory
import com.dortalor.app.translate_3.data.remote.response.Example
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.Base64

/** The translation services as NetworkModule's factories wire them, against the local stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateBackendTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val interceptor = Provider {
        NetworkAiInterceptor_Factory.newInstance(NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory(), context)
    }
    private val aiClient = NetworkModule_ProvideAiOkHttpClientFactory.create(
        interceptor, NetworkModule_ProvideHttpLoggingInterceptorFactory.create(), Provider { context })
    private val aiRetrofit = NetworkModule_ProvideAiRetrofitFactory.create(
        Provider { moshi }, aiClient, NetworkModule_ProvideBaseUrlGoogleTranslateFactory.create())
    private val api = NetworkModule_ProvideAiServiceFactory.create(aiRetrofit).get()

    @Test
    fun translatesTextThroughTheBackend() = runBlocking {
        val normal = api.translate(from = "en", to = "vi", text = "good morning")
        assertEquals("[vi] good morning", normal.data.result)
        assertEquals("en", normal.data.detectedSourceLang)

        val auto = api.autoTranslate(autoDetect = true, to = "fr", text = "hello")
        assertEquals("[fr] hello", auto.data.result)
        assertEquals("en", auto.data.detectedSourceLang)

        val array = api.normalTranslate("a", "en", "de", listOf("one", "two"))
        assertEquals(listOf("[de] one", "[de] two"), array.data.arrayText)

        val google = NetworkModule_ProvidePetsServiceFactory.create(
            NetworkModule_ProvideRetrofitFactory.create(
                Provider { moshi },
                NetworkModule_ProvideOkHttpClientFactory.create(
                    interceptor, NetworkModule_ProvideHttpLoggingInterceptorFactory.create(), Provider { context }),
                NetworkModule_ProvideBaseUrlGoogleTranslateFactory.create()
            )
        ).get()
        assertEquals("[ja] cat", google.translateApi(text = "cat", from = "en", to = "ja").data.result)
        assertEquals("[ko] dog", google.translationGoogleApi("dog", "en", "ko").data!!.translations[0].translatedText)
    }

    @Test
    fun aiTranslationCarriesModelAndToneAndReportsErrors() = runBlocking {
        assertEquals("[es|gpt|tone 2] hi", api.aiNewTranslate("en", "es", "hi", "gpt", 2).data.result)
        assertEquals("[es|gpt] hi", api.aiTranslate("hi", "en", "es", "gpt").data.result)
        try {
            // No model: the backend answers without a payload, which the non-null data refuses.
            api.aiTranslate("hi", "en", "es", "")
            fail("a reply without data must not parse")
        } catch (expected: JsonDataException) {
        }
        try {
            api.translate("en", "vi", " ")
            fail("blank text must be refused")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
    }

    @Test
    fun aiFeaturesParseThroughTheirGeneratedAdapters() = runBlocking {
        val dictionary = api.aiDictionaryText(from = "en", model = "gpt", text = "apple pie").data
        assertEquals("apple pie", dictionary.word)
        assertEquals(2, dictionary.definitions!!.size)
        assertEquals("/apple pie/", dictionary.pronunciation!!.ipa)
        assertEquals("This is apple pie.", dictionary.definitions!![0].examples!![0]!!.example)
        assertEquals(1, api.aiDictionaryLiteText("en", "gpt", "apple pie").data.definitions!!.size)

        val phonetic = api.getPhoneticAndOther("en", "sun", "", "it").data
        assertEquals("[it] sun", phonetic.currentTranslateText)
        assertEquals("/nus/", phonetic.pronunciation!!.otherPronunciation)
        assertEquals("rare use of sun", phonetic.usageMeaning!!.otherMeaning)

        assertEquals(Example("example of big", "[pt] example of big"), api.aiExample("big red", "en", "pt").data.examples!![0])
        val synonyms = api.aiSynonyms("fast", "en", "pt").data
        assertEquals("synonym of fast", synonyms.synonyms!![0]!!.sourceText)
        assertEquals("[pt] antonym of fast", synonyms.antonyms!![0]!!.translated)

        val token = api.getSpeechToTextAuthToken().data
        assertTrue(token.data.startsWith("stt-"))
        assertTrue(token.expirationTime > System.currentTimeMillis())
    }

    @Test
    fun modelListGoesToTheConfiguredHostDespiteItsAbsoluteUrl() = runBlocking {
        val service = NetworkModule_ProvideControlModelServiceFactory.create(javax.inject.Provider { aiRetrofit.get() }).get()
        val page = service.getListModel(page = 1, limit = 2, languageCode = "vi").data
        assertEquals(listOf("model-1", "model-2"), page.item!!.map { it.modelId })
        assertEquals(2, page.totalPages)
        assertEquals("Model 1 (vi)", page.item!![0].title)
    }

    @Test
    fun everyRequestCarriesTheUserHeaderAndASignedJwt() {
        var seen: Request? = null
        val client: OkHttpClient = aiClient.get().newBuilder()
            .addNetworkInterceptor { chain -> seen = chain.request(); chain.proceed(chain.request()) }
            .build()
        client.newCall(Request.Builder().url(System.getProperty(TranslateBackendServer.BASE_URL_PROPERTY) + "api/v3/translate?to=vi&text=x").build())
            .execute().close()
        val request = seen!!
        val userHeader = request.header("user-header")!!
        assertTrue(userHeader, userHeader.startsWith("bundleId:com.translater.language.translator.voice.photo/"))
        assertTrue(userHeader, Regex("deviceId:[0-9a-f-]{36}$").containsMatchIn(userHeader))
        val parts = request.header("Authorization")!!.removePrefix("Bearer ").split('.')
        assertEquals(3, parts.size)
        val claims = String(Base64.getUrlDecoder().decode(parts[1]))
        assertTrue(claims, claims.contains("\"bundleId\":\"com.translater.language.translator.voice.photo\""))
        assertTrue(claims, claims.contains("\"exp\""))
    }

    @Test
    fun preferencesStoreValuesObjectsAndLists() {
        val prefs = context.getSharedPreferences("ALL_LANGUAGE_TRANSLATOR_3", Context.MODE_PRIVATE)
        val provider = SharePreferenceProvider_Factory.create(Provider { prefs }, Provider { moshi }).get()
        provider.save<String>("name", "value")
        provider.save<Int>("count", 3)
        provider.save<Example>("example", Example("a", "b"))
        provider.save<Example>("examples", listOf(Example("c", "d")))
        assertEquals("value", provider.get<String>("name"))
        assertEquals(3, provider.get<Int>("count"))
        assertEquals(false, provider.get<Boolean>("missing"))
        assertEquals(Example("a", "b"), provider.get<Example>("example"))
        assertEquals(listOf(Example("c", "d")), provider.getList<Example>("examples"))
    }
}
