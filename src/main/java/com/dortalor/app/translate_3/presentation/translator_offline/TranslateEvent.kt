package com.dortalor.app.translate_3.presentation.translator_offline

/** The screen that opened the language screen; value travels as KEY_LANGUAGE_EVENT. */
enum class TranslateEvent(val value: String) {
    CONVERSATION("conversation"),
    PHRASE("phrase"),
}
