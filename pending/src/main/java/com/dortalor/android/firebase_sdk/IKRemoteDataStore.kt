package com.dortalor.android.firebase_sdk

import remotedata.PrefsHolder

internal object IKRemoteDataStore {
    fun putString(key: String, value: String) {
        // Does nothing while prefs is null. apply() writes asynchronously.
        PrefsHolder.prefs?.edit()?.putString(key, value)?.apply()
    }
}
