package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState

/**
 * Projects only the loading flag out of the whole UI state.
 */
val selectIsLoading: suspend (TranslateRealTimeUiState) -> Boolean = { it.isLoading }
