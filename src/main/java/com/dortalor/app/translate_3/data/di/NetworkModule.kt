package com.dortalor.app.translate_3.data.di

import android.content.Context
import com.dortalor.android.datasourceadapter.interceptor.JwtHeaderInterceptor
import com.dortalor.android.datasourceadapter.tagging.DefaultTagged
import com.dortalor.android.datasourceadapter.tagging.Tagged
import com.dortalor.app.translate_3.data.remote.ControlModelService
import com.dortalor.app.translate_3.data.remote.GoogleTranslateService
import com.dortalor.app.translate_3.data.remote.TranslateApiService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Retrofit, OkHttp and Moshi for the translation backend. The backend's host is
 * [DEFAULT_BASE_URL]; the system property [BASE_URL_PROPERTY] points every call (the absolute
 * model-list URL included) at another server, such as the local stand-in the tests start.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    const val BASE_URL_PROPERTY = "translator.backend.url"
    const val DEFAULT_BASE_URL = "https://translate-api.example/"

    @Provides
    @BaseUrlTranslateQualifier
    fun provideBaseUrlGoogleTranslate(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @Provides
    @ApiKeyQualifier
    fun provideApiKeyClient(): String = System.getProperty("translator.backend.apiKey") ?: ""

    @Provides
    fun provideApiKeyFactory(): Tagged = DefaultTagged()

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    @OkHttpGoogleTranslateQualifier
    fun provideOkHttpClient(
        authorizationInterceptor: JwtHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient = buildClient(authorizationInterceptor, httpLoggingInterceptor)

    @Provides
    @Singleton
    @OkHttpAiTranslateQualifier
    fun provideAiOkHttpClient(
        authorizationInterceptor: JwtHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient = buildClient(authorizationInterceptor, httpLoggingInterceptor)

    @Provides
    @Singleton
    @ApiRequest
    fun provideRetrofit(
        moshi: Moshi,
        @OkHttpGoogleTranslateQualifier okHttpClient: OkHttpClient,
        @BaseUrlTranslateQualifier baseUrl: String
    ): Retrofit = buildRetrofit(moshi, okHttpClient, baseUrl)

    @Provides
    @Singleton
    @ApiAiRequest
    fun provideAiRetrofit(
        moshi: Moshi,
        @OkHttpAiTranslateQualifier okHttpClient: OkHttpClient,
        @BaseUrlTranslateQualifier baseUrl: String
    ): Retrofit = buildRetrofit(moshi, okHttpClient, baseUrl)

    @Provides
    @Singleton
    fun provideAiService(@ApiAiRequest retrofit: Retrofit): TranslateApiService =
        retrofit.create(TranslateApiService::class.java)

    @Provides
    @Singleton
    fun providePetsService(@ApiRequest retrofit: Retrofit): GoogleTranslateService =
        retrofit.create(GoogleTranslateService::class.java)

    @Provides
    @Singleton
    fun provideControlModelService(@ApiAiRequest retrofit: Retrofit): ControlModelService =
        retrofit.create(ControlModelService::class.java)

    private fun buildClient(
        authorizationInterceptor: JwtHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(httpLoggingInterceptor)
        System.getProperty(BASE_URL_PROPERTY)?.toHttpUrl()?.let { target ->
            // Absolute URLs naming the default host go to the configured server as well.
            val defaultHost = DEFAULT_BASE_URL.toHttpUrl().host
            builder.addInterceptor { chain ->
                val request = chain.request()
                if (request.url.host != defaultHost) chain.proceed(request)
                else chain.proceed(
                    request.newBuilder().url(
                        request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                    ).build()
                )
            }
        }
        return builder.build()
    }

    private fun buildRetrofit(moshi: Moshi, okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
