/*
 * If auto speak is on, sends a SpeakOutputEvent with the current translated speaking text on the
 * event channel; otherwise does nothing.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.translate2.SpeakOutputEvent

private suspend fun TranslateRealTimeViewModel.sendSpeakOutEvent() {
    val shouldSpeak = getAutoSpeak()
    if (shouldSpeak) {
        eventChannel.send(
            SpeakOutputEvent(
                _uiState.value.speakingTranslatedText
            )
        )
    }
}
