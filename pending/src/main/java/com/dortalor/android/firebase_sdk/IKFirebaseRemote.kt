/*
 * Fetches and activates remote config with completion and failure listeners attached. It also
 * saves the config data as JSON into preferences.
 */
package com.dortalor.android.firebase_sdk

import com.google.android.gms.tasks.Task
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import remotedata.FetchFailureListener

internal fun fetchRemoteData(): Task<Boolean>? {
    // This gives null while no remote config instance is held.
    return RemoteConfigHolder.remoteConfig.value?.fetchAndActivate()?.addOnCompleteListener(
        FetchCompleteListener()
    )?.addOnFailureListener(
        FetchFailureListener()
    )
}

internal suspend fun storeRemoteConfigData() {
    // Any serialization or write failure is dropped without being reported.
    runCatching {
        val json = Gson().toJson(RemoteConfigHolder.configData)
        withContext(Dispatchers.IO) {
            IKRemoteDataStore.putString("ik_remote_config_data", json)
        }
    }
}
