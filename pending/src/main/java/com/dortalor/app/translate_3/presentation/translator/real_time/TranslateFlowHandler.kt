/*
 * Passes a recognized-speech result and its optional translation to the view model: a null
 * translation is reported as a failure, otherwise only the translated text goes on.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.domain.model.Translation
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult

class TranslateFlowHandler(private val model: TranslateRealTimeViewModel) {
    suspend operator fun invoke(result: Pair<VoiceRecognizedResult, Translation?>) {
        val (voice, translation) = result
        if (translation == null) {
            model.handleTranslatedFailure(voice)
        } else {
            model.handleTranslatedSuccess(voice, translation.translatedText)
        }
    }
}
