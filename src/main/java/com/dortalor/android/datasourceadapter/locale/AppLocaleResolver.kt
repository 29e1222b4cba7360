package com.dortalor.android.datasourceadapter.locale

import android.content.Context
import com.dortalor.android.datasourceadapter.uo.AppLanguageUiState
import com.dortalor.app.translate_3.data.local.model.AppLanguage

object AppLocaleResolver {
    /** The app language of the device's locale, or the first offered language when the locale is not offered. */
    @JvmStatic
    fun getDefaultLanguage(context: Context): AppLanguage {
        val languages = AppLanguageUiState.defaultLanguages.filterIsInstance<AppLanguage>()
        val locale = LocaleUtil.getLocale(context).language
        return languages.find { it.languageCode == locale } ?: languages.first()
    }
}
