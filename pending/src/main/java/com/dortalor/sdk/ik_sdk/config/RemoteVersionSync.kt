package com.dortalor.sdk.ik_sdk.config

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.datasourceadapter.l00.h
import com.dortalor.android.datasourceadapter.o00.h0
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.withContext

/** Syncs remote_version to prefs and FirebaseAnalytics. */
class RemoteVersionSync {

    suspend fun sync(): Result<Unit> = runCatching {
        val firebaseRemoteConfig = RemoteConfigManager.remoteConfig.value
        val remoteVersion = firebaseRemoteConfig?.getString("remote_version") ?: ""

        // Nothing is written or reported when h.X(remoteVersion) holds.
        if (!h.X(remoteVersion)) {
            withContext(h0.b) {
                WriteStringPref("remote_version", remoteVersion)
            }

            // The user property is set only when an app context exists; the pref write above does
            // not depend on it.
            val context = SdkInitializer.appContext
            if (context != null) {
                FirebaseAnalytics.getInstance(context).setUserProperty("remote_version", remoteVersion)
            }
        }
    }
}
