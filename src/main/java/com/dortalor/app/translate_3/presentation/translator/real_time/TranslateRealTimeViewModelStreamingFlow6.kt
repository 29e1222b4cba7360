/*
 * Passes a recognized result straight to handleTextRecognizedUiState, adding no logic of its own.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult

private fun TranslateRealTimeViewModel.handleTextRecognized(result: VoiceRecognizedResult) {
    handleTextRecognizedUiState(result)
}
