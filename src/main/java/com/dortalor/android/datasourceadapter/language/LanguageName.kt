package com.dortalor.android.datasourceadapter.language

import android.content.Context
import java.util.Locale

/** The name of the language with this code, written in the app's current language. */
fun Context.getLanguageName(languageCode: String): String {
    val appLocale = resources.configuration.locales[0]
    return Locale.forLanguageTag(languageCode).getDisplayName(appLocale)
        .replaceFirstChar { it.titlecase(appLocale) }
}
