package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import kotlinx.coroutines.withContext

/**
 * Runs defaults, activation, the stores of the fetched SDK configs and a one-time fetch in
 * sequence; each step waits for the previous one.
 */
class RemoteConfigFetcher {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) { RemoteConfigManager.loadRemoteConfigValues() }

        withContext(Dispatchers.Main) { RemoteConfigManager.fetchAndActivate() }
        // The fetched SDK configs are stored: widget, open and reward placements, ignored purchase users, Adjust threshold.
        ProdWidgetLoader().load()
        ProdOpenLoader().load()
        ProdRewardLoader().load()
        UserIgnoreLoader().load()
        AdjustThresholdLoader().load()
        // A missing key or absent remote config yields an empty source, never null.
        AdConfigStore.source = RemoteConfigManager.remoteConfig.value?.getString("update_app_config").orEmpty()
        RemoteConfigManager.trackRemoteData("FirebaseRemoteCallback") { onCompleteMessage() }
        // Guard flag keeps fetchRemoteConfig from being entered twice
        if (RemoteConfigManager.isInitialized) return
        RemoteConfigManager.isInitialized = true
        RemoteConfigManager.fetchRemoteConfig(null)
        // Cleared after the fetch returns, so a later call can fetch again.
        RemoteConfigManager.isInitialized = false
    }

    companion object {
        @JvmStatic
        fun onCompleteMessage(): String {
            return "onComplete onFetchConfig=" + RemoteConfigManager.fetchConfigState()
        }
    }
}
