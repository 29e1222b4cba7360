/*
 * Translates one speech recognition result and emits it to the given collector, paired with its
 * translation. A null input is replaced by the current speaking text from the UI state, marked
 * final. A source language set to detection is sent as null, along with the target code and the
 * current internet status.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.ga0.b
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.Translation
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun TranslateRealTimeViewModel.handleTranslateText(
    it: FlowCollector<Pair<VoiceRecognizedResult, Translation?>>,
    input: VoiceRecognizedResult?
) {
    val data = input ?: VoiceRecognizedResult(
        transcript = _uiState.value.speakingText,
        isFinal = true
    )
    val transcript = data.transcript.trim()
    val languageFrom = _uiState.value.languageFrom
    val sourceLang = if (LanguageModel.isDetectLanguage(languageFrom)) null
    else _uiState.value.languageFrom.code
    val targetLang =  _uiState.value.languageTo.code
    val isInternetAvailable = getInternetStatus()
    val res =
        googleTranslateUseCase(transcript,sourceLang,targetLang,isInternetAvailable)
    // A failed call still emits the recognized data, paired with null instead of a translation.
    if (res.isFailure) {
        it.emit(data to null)
    } else {
        val translation = res.getOrThrow()
        it.emit(data to translation)
        val logger = b.a
        logger.g("TranslateRealTimeViewModel")
        logger.a("input=${data.transcript}\nres=${translation.translatedText}")
    }
}
