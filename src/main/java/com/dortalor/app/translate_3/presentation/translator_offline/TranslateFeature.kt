package com.dortalor.app.translate_3.presentation.translator_offline

/** Which side of the language pair the language screen picks for; value travels as KEY_LANGUAGE_FEATURE. */
enum class TranslateFeature(val value: String) {
    FROM("from"),
    TO("to"),
    OFFLINE("offline"),
}
