/*
 * Saves string values through an apply edit on the held shared preferences. Nothing is written
 * while none are held.
 */
package com.dortalor.android.firebase_sdk

import com.dortalor.android.datasourceadapter.firebase.PreferencesHolder

internal object IKRemoteDataStore {
    fun putString(key: String, value: String) {
        PreferencesHolder.sharedPreferences?.edit()?.putString(key, value)?.apply()
    }
}
