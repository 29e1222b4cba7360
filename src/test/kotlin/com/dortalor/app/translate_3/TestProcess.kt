package com.dortalor.app.translate_3

import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric

/** ML Kit keeps one context per process, and Robolectric starts no manifest provider: start ML Kit's once, as the device does. */
fun startMlKitOnce() {
    runCatching { MlKitContext.getInstance() }.onFailure {
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.translater.language.translator.voice.photo.mlkitinitprovider")
    }
}

/**
 * Robolectric starts no manifest provider: start the SDK's as the device does with the process, and wait until its ad
 * configs are stored. The SDK's managers outlive a test here, so the new process starts, as a device's does, with no ad on screen.
 */
fun startSdk() {
    listOf(com.dortalor.sdk.ik_sdk.loader3.AdDataStore, com.dortalor.sdk.ik_sdk.ads4.AdLoader2, com.dortalor.sdk.ik_sdk.reward.RewardManager,
        com.dortalor.sdk.ik_sdk.reward.RewardedInterstitialManager).forEach { it.setShowingAd(false) }
    com.dortalor.sdk.ik_sdk.loader.AdManager.lastDismissTime = 0L
    Robolectric.setupContentProvider(com.dortalor.sdk.ik_sdk.startup.SdkInitProvider::class.java)
    idleUntil(5_000) { kotlinx.coroutines.runBlocking { com.dortalor.sdk.ik_sdk.db.AdRepository.getProdWidgetDto() != null } }
}

/** The app's database is one per process: close it and let the next test open its own. */
fun closeAppDatabase(database: com.dortalor.app.translate_3.data.local.database.AppDatabase?) {
    database?.close()
    com.dortalor.app.translate_3.data.local.database.AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

/** The translation repository as NetworkModule wires it, its hosts pointed at the stand-in backend. */
fun googleRepository(context: android.content.Context, moshi: com.squareup.moshi.Moshi): com.dortalor.app.translate_3.data.repository.GoogleRepository {
    val interceptor = dagger.internal.Provider {
        com.dortalor.app.translate_3.data.remote.NetworkAiInterceptor_Factory.newInstance(
            com.dortalor.app.translate_3.data.di.NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory(), context
        )
    }
    val logging = com.dortalor.app.translate_3.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory.create()
    val baseUrl = com.dortalor.app.translate_3.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory.create()
    val api = com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiServiceFactory.create(
        com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiRetrofitFactory.create(
            dagger.internal.Provider { moshi },
            com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiOkHttpClientFactory.create(interceptor, logging, dagger.internal.Provider { context }),
            baseUrl
        )
    )
    val google = com.dortalor.app.translate_3.data.di.NetworkModule_ProvidePetsServiceFactory.create(
        com.dortalor.app.translate_3.data.di.NetworkModule_ProvideRetrofitFactory.create(
            dagger.internal.Provider { moshi },
            com.dortalor.app.translate_3.data.di.NetworkModule_ProvideOkHttpClientFactory.create(interceptor, logging, dagger.internal.Provider { context }),
            baseUrl
        )
    )
    return com.dortalor.app.translate_3.data.repository.GoogleRepositoryImpl_Factory.create(google, api, dagger.internal.Provider { kotlinx.coroutines.Dispatchers.IO }).get()
}

/**
 * Runs the main looper, then checks [done], letting background work go on between turns, until [done] holds or
 * [timeoutMillis] pass.
 */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    do {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end)
}

/** Closes each full-screen ad (the ad stand-in) that shows over [activity], as a user closes it, until [done] holds or 20 s pass. */
fun closeAdsUntil(activity: android.app.Activity, done: () -> Boolean = { false }) = idleUntil(20_000) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "close_ad", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        .forEach { it.performClick() }
    done()
}
