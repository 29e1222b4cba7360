/*
 * Fetches AI synonyms and antonyms for the current input. It uses the same request shape as the
 * example fetch but tracks progress in the separate stateSynonyms field, so both features can load
 * independently. The use case result fills both lists in _dataFeature on success.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.model.OpenAiModel
import kotlinx.coroutines.flow.update

internal suspend fun TranslatorViewModel.fetchAiSynonymsRequest() {
    _dataFeature.update {
        it.copy(
            stateSynonyms = StateFeatureAi.LOADING
        )
    }
    // The source becomes "auto" when detect-language is selected; otherwise its code is sent. The
    // target code and the GPT_4O_MINI model are passed unchanged.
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
    val result = aiSynonymsUseCase.invoke(
        requestTranslate,
        internetStatus,
    )
    result.onSuccess { response ->
        _dataFeature.update {
            // Both lists come from one response, so synonyms and antonyms always update together.
            it.copy(
                arrSynonyms = response.synonyms, arrAntonyms = response.antonyms, stateSynonyms = StateFeatureAi.SUCCESS
            )
        }
    }.onFailure {
        // On failure both lists are emptied, so no results from an earlier text survive beside
        // ERROR.
        _dataFeature.update {
            it.copy(
                arrSynonyms = listOf(),
                arrAntonyms = listOf(),
                stateSynonyms = StateFeatureAi.ERROR,
            )
        }
    }
}
