package com.dortalor.android.datasourceadapter.config

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.TranslateApplication

/** The fetched remote config value under [key], or null when remote config holds none. */
fun TranslateApplication.Companion.getRemoteConfigValue(key: String): IKRemoteConfigValue? =
    getRemoteConfigMap()[key]
