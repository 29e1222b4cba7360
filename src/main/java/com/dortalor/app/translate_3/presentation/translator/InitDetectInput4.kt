/*
 * Writes the detected language from a detection result into the UI state, and writes null when the
 * result holds an exception.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.app.translate_3.domain.model.LanguageModel
import kotlinx.coroutines.flow.update

internal class InitDetectInput4(private val model: TranslatorViewModel) {
    suspend fun invoke(result: Result<LanguageModel?>) {
        val data = result.getOrNull()
        val exception = result.exceptionOrNull()
        // A success holding a null language also stores null, so failure and no detection look the
        // same in languageDetect.
        if (exception == null) {
            model._uiState.update {
                it.copy(
                    languageDetect = data
                )
            }
        } else {
            model._uiState.update {
                it.copy(
                    languageDetect = null
                )
            }
        }
    }
}
