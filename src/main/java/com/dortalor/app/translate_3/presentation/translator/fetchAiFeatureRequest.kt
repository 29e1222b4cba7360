/*
 * Fetches AI example sentences for the current input. It marks the example feature as LOADING,
 * builds a translation request from the UI state, and passes it to the example use case with the
 * internet status. On success the response and SUCCESS are stored in _dataFeature; on failure the
 * list is emptied and the state set to ERROR.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.model.OpenAiModel
import kotlinx.coroutines.flow.update

internal suspend fun TranslatorViewModel.fetchAiFeatureRequest() {
    _dataFeature.update {
        it.copy(
            stateExample = StateFeatureAi.LOADING
        )
    }
    // If the source language is the detect option, the request sends "auto" in place of a language
    // code; the model is always GPT_4O_MINI.
    val requestTranslate = AiTranslateRequest(
        text = uiState.value.textInput.toString(),
        from = if (LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) {
            "auto"
        } else {
            _uiState.value.languageFrom.code
        },
        to = uiState.value.languageTo.code,
        model = OpenAiModel.GPT_4O_MINI.model,
    )
    val result = aiExampleUseCase.invoke(
        requestTranslate,
        internetStatus
    )
    result.onSuccess { response ->
        _dataFeature.update {
            it.copy(
                stateExample = StateFeatureAi.SUCCESS, arrExample = response
            )
        }
    }.onFailure {
        // Emptying the list means examples from an earlier request never remain beside the ERROR
        // state.
        _dataFeature.update {
            it.copy(
                arrExample = listOf(), stateExample = StateFeatureAi.ERROR
            )
        }
    }
}
