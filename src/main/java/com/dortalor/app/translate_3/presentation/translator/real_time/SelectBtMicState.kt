package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState

/**
 * Mic button state. A null value is passed through unchanged.
 */
val selectBtMicState: suspend (TranslateRealTimeUiState) -> TranslateRealTimeUiState.ButtonMicUIState? = { it.btMicState }
