package com.dortalor.android.datasourceadapter.remoteconfig

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.translater.language.translator.voice.photo.R

/**
 * The remote-config source: the Firebase instance, its current values and the listeners told
 * about each fetch.
 */
class ListenerList(val capacity: Int) {
    @JvmField
    val listeners = ArrayList<Any?>(capacity)
    val items: ArrayList<Any?> get() = listeners
    val gson = Gson()

    /** Null when Firebase cannot be reached in this process; serves the app's bundled defaults. */
    val remoteConfig: FirebaseRemoteConfig? by lazy {
        runCatching { FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_defaults) } }.getOrNull()
    }

    fun getAllValues(): Map<String, FirebaseRemoteConfigValue> = remoteConfig?.all ?: emptyMap()

    val values: Map<String, IKRemoteConfigValue>
        get() = getAllValues().mapValues { IKRemoteConfigValue(it.value) }
}
