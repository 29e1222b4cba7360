package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState

/**
 * Returns the recognized speech text. The type is non-null, but it may be empty.
 */
val selectSpeakingText: suspend (TranslateRealTimeUiState) -> String = { it.speakingText }
