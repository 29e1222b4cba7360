package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dortalor.android.datasourceadapter.firebase.PreferencesHolder
import com.dortalor.sdk.ik_sdk.ad_load.SdkState

/**
 * Prepares remote config:
 *
 * 1. Calls [SdkState.init] with the context.
 * 2. Initialises Firebase, ignoring any failure.
 * 3. Opens the `ik_sdk_remote_data_store` shared preferences once.
 * 4. Applies the remote config settings, if a remote config instance exists.
 */
internal class RemoteConfigInitializer(
    private val appContext: Context,
) {

    suspend fun run() {
        SdkState.init(appContext)

        val ctx = appContext.applicationContext
        val configSource = SdkInitializer.sdkConfig.firebaseSource
        // Any exception is swallowed so the preferences and settings steps still run.
        runCatching { FirebaseApp.initializeApp(ctx.applicationContext) }

        // Opens the remote data store preferences only once.
        val prefsContext = ctx.applicationContext
        // The outer check skips locking once the preferences are set. The inner check stops two
        // threads that both saw null from opening them twice. If opening fails, the field stays
        // null and a later run retries.
        if (PreferencesHolder.sharedPreferences == null) {
            synchronized(PreferencesHolder.instance) {
                if (PreferencesHolder.sharedPreferences == null) {
                    runCatching {
                        PreferencesHolder.sharedPreferences =
                            prefsContext.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
                    }
                }
            }
        }

        val remoteConfig: FirebaseRemoteConfig? = configSource.remoteConfig
        remoteConfig?.apply {
            // 1500 s is 25 minutes. Fetches within that window return cached values. The returned
            // task is not awaited.
            setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 1500L
            })
        }
    }
}
