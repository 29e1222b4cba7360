/*
 * Translates the trimmed input from the UI state into the target language and passes the text or
 * error to the view model's handlers. It uses the auto-detect use case when the source is the
 * detect-language entry, and the source-aware use case otherwise.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.viewModelScope
import com.dortalor.app.translate_3.domain.model.LanguageModel
import kotlinx.coroutines.launch
import timber.log.Timber

fun TranslatorViewModel.translateByGoogle() =
    viewModelScope.launch {
        val languageTo = _uiState.value.languageTo.code
        val textInput = _uiState.value.textInput.trim().toString()
        val languageFrom = _uiState.value.languageFrom.code
        // Only one request runs: the return at the end of this branch skips the explicit-source
        // call below.
        if (LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) {
            autoTranslateUseCase(textInput, languageTo)
                .onFailure {
                    Timber.tag("TranslateAuto")
                    Timber.e("translateByGoogle error: $it")
                    handleResultError(it)
                    return@launch
                }.onSuccess {
                    // A null result becomes an empty string, so success always delivers text.
                    handleResultSuccess(it?.result.orEmpty())
                    Timber.tag("TranslateAuto")
                    Timber.d("translateByGoogle: ${it?.result}")
                }
            return@launch
        }

        translateNewUseCase(textInput, languageFrom, languageTo)
            .onFailure {
                Timber.tag("Translate")
                Timber.e("translateByGoogle error: $it")
                handleResultError(it)
                return@launch
            }.onSuccess {
                handleResultSuccess(it?.result.orEmpty())
                Timber.tag("Translate")
                Timber.d("translateByGoogle: ${it?.result}")
            }
    }
