package com.dortalor.app.translate_3

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The application whose process start [createManifestProviders] last stood in for. */
private var providersCreatedFor: android.app.Application? = null

/**
 * The device's part of a process start, which Robolectric leaves out: creates each content provider of the manifest
 * (androidx.startup's with the app's initializers, the SDK's start, ML Kit's), highest initOrder first and then in
 * the manifest's order, once for each application Robolectric makes (one a test, as a device makes one a process).
 * A new process holds none of the last one's start-up state, nor the remote-config listener of its main screen; ML Kit
 * keeps one context per JVM, so its provider runs once.
 */
fun createManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    if (providersCreatedFor === app) return
    providersCreatedFor = app
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    LocaleUtil.application = null
    timber.log.Timber.uprootAll()
    com.dortalor.android.datasourceadapter.consentform.CmpLogger.setOnRemoteConfigDataListener(null)
    // The SDK's managers outlive a test here: the new process starts, as a device's does, with no ad on screen and resume ads on.
    listOf(com.dortalor.sdk.ik_sdk.loader3.AdDataStore, com.dortalor.sdk.ik_sdk.ads4.AdLoader2, com.dortalor.sdk.ik_sdk.reward.RewardManager,
        com.dortalor.sdk.ik_sdk.reward.RewardedInterstitialManager).forEach { it.setShowingAd(false) }
    com.dortalor.sdk.ik_sdk.loader.AdManager.lastDismissTime = 0L
    com.dortalor.android.datasourceadapter.ads.ResumeAdManager.loadEnabled = true
    val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
    for (provider in providers.sortedByDescending { it.initOrder }) {
        if (provider.name == MlKitInitProvider::class.java.name && runCatching { MlKitContext.getInstance() }.isSuccess) continue
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
    }
    // The SDK's start stores its ad configs in the background; the first screen asks for them.
    idleUntil(5_000) { kotlinx.coroutines.runBlocking { com.dortalor.sdk.ik_sdk.db.AdRepository.getProdWidgetDto() != null } }
}

/** The process start, then [config] handed to the SDK's config loaders once the start has stored its bundled defaults. */
fun createManifestProvidersThenDeliver(config: org.json.JSONObject) {
    val start = System.currentTimeMillis()
    createManifestProviders()
    deliverOnceStarted(start, config)
}

/** [config] handed to the SDK's config loaders once the process start begun at [start] has stored its bundled defaults. */
fun deliverOnceStarted(start: Long, config: org.json.JSONObject) {
    // The start stores the bundled defaults in the background and stamps its first fetch once they are stored.
    idleUntil { com.dortalor.sdk.ik_sdk.config.RemoteConfigManager.lastFetchTime >= start }
    kotlinx.coroutines.runBlocking { com.dortalor.sdk.ik_sdk.config.RemoteConfigManager.deliverConfigMap(config) }
}

/** The remote config's server side: the values a fetch gets from now on (clear the property after the test). */
fun serveRemoteConfig(json: String) {
    val file = java.io.File.createTempFile("remote-config", ".json").apply { deleteOnExit(); writeText(json) }
    System.setProperty("firebase.remoteconfig.file", file.path)
}

/** After a test: the server holds no values again, and the SDK's database (which outlives a test here) the bundled configs. */
fun serveBundledRemoteConfigAgain() {
    System.clearProperty("firebase.remoteconfig.file")
    kotlinx.coroutines.runBlocking { com.dortalor.sdk.ik_sdk.config.RemoteConfigManager.loadDefaultXml(RuntimeEnvironment.getApplication()) }
}

/** The app's one database of the process, if it is open. */
fun appDatabase() = com.dortalor.app.translate_3.data.local.database.AppDatabase::class.java.getDeclaredField("INSTANCE")
    .apply { isAccessible = true }.get(null) as com.dortalor.app.translate_3.data.local.database.AppDatabase?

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
