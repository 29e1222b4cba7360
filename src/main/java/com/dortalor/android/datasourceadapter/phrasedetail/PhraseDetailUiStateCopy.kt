package com.dortalor.android.datasourceadapter.phrasedetail

import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.model.PhraseDetailModel

/** The states' copy with named fields, as their Kotlin callers call it; fields not named are kept. */
fun PhraseDetailUiState.copy(
    phraseDetailData: List<PhraseDetailModel> = this.phraseDetailData,
    isTranslating: Boolean = this.isTranslating
) = PhraseDetailUiState(phraseDetailData, isTranslating)

fun LanguageUiState.copy(
    languages: Pair<LanguageModel, LanguageModel> = this.languages
) = LanguageUiState(languages)
