/*
 * Routes a recognized result and its translation to the failure or success handler.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.domain.model.Translation
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult

private fun TranslateRealTimeViewModel.handleTranslatedPair(pair: Pair<VoiceRecognizedResult, Translation?>) {
    val (result, translation) = pair
    // A null translation counts as failure; success receives only translatedText, not the whole
    // Translation.
    if (translation == null) {
        handleTranslatedFailure(result)
    } else {
        handleTranslatedSuccess(result, translation.translatedText)
    }
}
