/*
 * Returns the state's isRecognizing value unchanged, with no other logic or side effects.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState

internal fun bindViewModelIsRecognizing(
    state: TranslateRealTimeUiState
) = state.isRecognizing
