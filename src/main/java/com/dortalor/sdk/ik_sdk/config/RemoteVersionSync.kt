/*
 * Copies the remote_version Remote Config string into the remote_version preference on the IO
 * dispatcher and sets it as a FirebaseAnalytics user property, skipping both when the value is
 * blank.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.withContext

/** Syncs remote_version to prefs and FirebaseAnalytics. */
class RemoteVersionSync {

    suspend fun sync(): Result<Unit> = runCatching {
        val firebaseRemoteConfig = RemoteConfigManager.remoteConfig.value
        val remoteVersion = firebaseRemoteConfig?.getString("remote_version") ?: ""

        // Nothing is written or reported when (remoteVersion).isBlank() holds.
        if (!(remoteVersion).isBlank()) {
            withContext(Dispatchers.IO) {
                WriteStringPref("remote_version", remoteVersion)()
            }

            // Without an app context the preference is still written, but the analytics property
            // is not set.
            val context = SdkInitializer.appContext
            if (context != null) {
                FirebaseAnalytics.getInstance(context).setUserProperty("remote_version", remoteVersion)
            }
        }
    }
}
