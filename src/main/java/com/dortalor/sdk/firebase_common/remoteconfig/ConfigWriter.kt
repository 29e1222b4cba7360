/*
 * Stores a string under the preferences key that ConfigReader reads; nothing is written when
 * preferences are absent, and apply() saves asynchronously.
 */
package com.dortalor.sdk.firebase_common.remoteconfig

import com.dortalor.android.datasourceadapter.firebase.PreferencesHolder

internal class ConfigWriter(private val value: String) {
    fun write() {
        PreferencesHolder.sharedPreferences?.edit()?.putString("ik_remote_config_data", value)?.apply()
    }

}
