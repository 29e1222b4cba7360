/*
 * Reads the string that ConfigWriter stores under the same preferences key, falling back to the
 * default.
 */
package com.dortalor.sdk.firebase_common.remoteconfig

import com.dortalor.android.datasourceadapter.firebase.PreferencesHolder

internal object ConfigReader {
    fun read(): String {
        return PreferencesHolder.sharedPreferences?.getString("ik_remote_config_data", "") ?: ""
    }
}
