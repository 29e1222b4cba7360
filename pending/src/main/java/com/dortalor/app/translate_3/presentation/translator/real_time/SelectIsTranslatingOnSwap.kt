package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState

/**
 * Reads the flag for translating during a language swap, unchanged.
 */
val selectIsTranslatingOnSwap: suspend (TranslateRealTimeUiState) -> Boolean = { it.isTranslatingOnSwap }
