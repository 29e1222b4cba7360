/*
 * Requests phonetic and related data for a source and translated text pair, and keeps a loading
 * flag and the response in _phoneticAndOtherUiState.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import kotlinx.coroutines.flow.update

internal suspend fun TranslatorViewModel.getPhoneticAndOtherRequest(
    text: String,
    sourceLanguage: String,
    targetLanguage: String,
    translatedText: String
) {
    // The loading flag is set before the call, and every outcome below sets it back to false.
    _phoneticAndOtherUiState.update { it.copy(isLoading = true) }
    val result = phoneticAndOtherUseCase.invoke(
        text,
        sourceLanguage,
        targetLanguage,
        translatedText
    )
    result.onSuccess { response ->
        _phoneticAndOtherUiState.update {
            it.copy(
                phoneticAndOtherResponse = response,
                isLoading = false
            )
        }
    }.onFailure { error ->
        AppLog.error("getPhoneticAndOther error: ${error.message}")
        // The error message is logged, and the response is set to null, so nothing from an earlier
        // request stays visible after a failure.
        _phoneticAndOtherUiState.update {
            it.copy(
                phoneticAndOtherResponse = null,
                isLoading = false
            )
        }
    }
}
