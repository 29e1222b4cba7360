package com.dortalor.android.datasourceadapter.preference

import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel

/** The language the user last chose to translate into, or null when none is saved yet. */
fun SharePreferenceProvider.getSavedLanguage(): LanguageModel? = LanguagePrefs.getLanguageTo(this)
