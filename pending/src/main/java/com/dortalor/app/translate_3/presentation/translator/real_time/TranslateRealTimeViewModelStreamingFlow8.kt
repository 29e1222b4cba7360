/*
 * Returns handleTranslateText's flow for a recognized result unchanged; each item pairs a
 * VoiceRecognizedResult with a Translation that may be null.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.domain.model.Translation
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import kotlinx.coroutines.flow.Flow

private fun TranslateRealTimeViewModel.observeTranslatedText(result: VoiceRecognizedResult): Flow<Pair<VoiceRecognizedResult, Translation?>> {
    val flow = handleTranslateText(result)

    return flow
}
