/*
 * Writes a language detection failure's message to AppLog; a null message is printed as the text
 * null.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog

fun TranslatorViewModel.logLanguageDetectError(e: Throwable) {
    e.let {
        AppLog.log("languageDetect error: ${e.message}")
    }
}
