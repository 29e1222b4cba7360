package com.dortalor.android.datasourceadapter.formatter

import com.dortalor.app.translate_3.domain.model.LanguageModel

/** How a language is labelled in the language lists: its name, and its code in capitals. */
object LanguageFormatter {
    fun formatName(language: LanguageModel): String = language.name

    fun formatCode(language: LanguageModel): String = language.code.uppercase()
}
