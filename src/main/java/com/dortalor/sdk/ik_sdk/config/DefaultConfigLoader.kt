package com.dortalor.sdk.ik_sdk.config

import android.content.Context
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.translater.language.translator.voice.photo.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads Firebase remote-config defaults from the XML resources bundled in the APK
 * (`ik_sdk_config`, with `remote_config_defaults` as a fallback). Returns the defaults as a
 * [JSONObject], or null if they could not be converted.
 */
internal class DefaultConfigLoader(private val context: Context) {

    suspend fun load(): JSONObject? {
        // Any failure reading ik_sdk_config falls back to remote_config_defaults; if both fail,
        // configMap is null.
        val configMap = runCatching {
            DefaultsXmlParser.getDefaultsFromXml(context, R.xml.ik_sdk_config)
        }.getOrElse {
            runCatching {
                DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
            }.getOrNull()
        }

        // Only JSONException is turned into null; other exceptions reach the caller.
        val defaultConfig = try {
            ConfigContainer.newBuilder().replaceConfigsWith(configMap).build()
        } catch (e: JSONException) {
            null
        }

        return defaultConfig?.configs
    }
}
