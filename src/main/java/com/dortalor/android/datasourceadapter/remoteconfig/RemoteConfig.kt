package com.dortalor.android.datasourceadapter.remoteconfig

import com.dortalor.app.translate_3.TranslateApplication

/**
 * Reads one key of the app's last fetched remote config; while none has been fetched, a fetch is
 * started and null returned.
 */
object RemoteConfig {
    @JvmStatic
    fun getValue(app: TranslateApplication.Companion, key: String): Any? = app.getRemoteConfigMap()[key]
}
