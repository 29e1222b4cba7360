package com.dortalor.android.firebase_sdk

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Remote config is fetched at most every 300 seconds, and each fetch times out after 30 seconds.
 */
private val RemoteConfigSettingsLambda = {settings: FirebaseRemoteConfigSettings.Builder ->
    settings.minimumFetchIntervalInSeconds = 300L
    settings.fetchTimeoutInSeconds = 30L
}
