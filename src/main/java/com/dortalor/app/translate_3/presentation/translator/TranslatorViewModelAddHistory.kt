/*
 * Saves the current input and output, with their languages and timestamp, as a non-favorite
 * history entry, then records PREF_HAVE_TRANSLATE as true.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.app.translate_3.domain.model.HistoryModel

internal suspend fun TranslatorViewModel.saveHistoryAndFlag() {
    // Takes one snapshot so every field of the entry comes from the same state.
    val uiState = _uiState.value
    val historyModel = HistoryModel(
        timeStamp = uiState.timeStamp,
        isFavorite = false,
        languageFrom = uiState.languageFrom,
        languageTo = uiState.languageTo,
        text = uiState.textInput,
        translatedText = uiState.textOutput,
    )
    historyUseCase.saveHistory(historyModel)

    val editor = sharePreferenceProvider.sharedPreferences.edit()
    // The flag is set only after saveHistory returns, so a thrown error leaves it unset.
    editor.putBoolean("PREF_HAVE_TRANSLATE", true)
    editor.apply()
}
