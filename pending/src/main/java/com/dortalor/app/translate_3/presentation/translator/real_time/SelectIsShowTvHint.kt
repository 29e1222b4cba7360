package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState

/**
 * Returns the hint visibility flag exactly as stored in the state.
 */
val selectIsShowTvHint: suspend (TranslateRealTimeUiState) -> Boolean = { it.isShowTvHint }
