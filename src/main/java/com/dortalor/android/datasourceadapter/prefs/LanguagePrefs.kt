package com.dortalor.android.datasourceadapter.prefs

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel

/** The saved translation pair: the source and the target language, null until one is picked. */
object LanguagePrefs {
    private const val KEY_LANGUAGE_FROM = "PREF_LANGUAGE_FROM"
    private const val KEY_LANGUAGE_TO = "PREF_LANGUAGE_TO"

    @JvmStatic
    fun getLanguageFrom(provider: SharePreferenceProvider): LanguageModel? = read(provider, KEY_LANGUAGE_FROM)

    @JvmStatic
    fun getLanguageTo(provider: SharePreferenceProvider): LanguageModel? = read(provider, KEY_LANGUAGE_TO)

    @JvmStatic
    fun saveLanguageFrom(provider: SharePreferenceProvider, language: LanguageModel) =
        provider.save<LanguageModel>(KEY_LANGUAGE_FROM, language)

    @JvmStatic
    fun saveLanguageTo(provider: SharePreferenceProvider, language: LanguageModel) =
        provider.save<LanguageModel>(KEY_LANGUAGE_TO, language)

    private fun read(provider: SharePreferenceProvider, key: String): LanguageModel? {
        val json = provider.sharedPreferences.getString(key, null)
        return if (json.isNullOrEmpty()) null else provider.moshi.adapter(LanguageModel::class.java).fromJson(json)
    }
}
