/*
 * Saves one history entry built from the current input, output and translated text plus both
 * languages, with the second field set to false.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import com.dortalor.app.translate_3.domain.model.HistoryModel

internal suspend fun TranslatorFloatViewModel.saveHistoryAction() {
    historyUseCase.saveHistory(
        HistoryModel(
            _uiState.value.textInput,
            false,
            getLanguageFrom(),
            getLanguageTo(),
            _uiState.value.textOutput,
            _uiState.value.textTranslated,
        )
    )
}
