package com.dortalor.app.translate_3.data.repository

import android.content.Context
import com.dortalor.app.translate_3.data.local.entities.LanguageEntity
import com.squareup.moshi.Moshi

/** The language table kept on the device: language_data.json's languages by code, read once. */
internal object LocalStore {

    @Volatile
    var languageOfflineData: Map<String, LanguageEntity> = emptyMap()
        private set

    val languageOfflineArchived: Boolean
        get() = languageOfflineData.isNotEmpty()

    /** Reads the asset on the first call; a missing or malformed asset throws and leaves the table empty. */
    @Synchronized
    fun open(context: Context, moshi: Moshi) {
        if (languageOfflineArchived) return
        val json = context.assets.open("language_data.json").bufferedReader().use { it.readText() }
        languageOfflineData = moshi.adapter(LanguageData::class.java).fromJson(json)!!.data.associateBy { it.code }
    }
}
