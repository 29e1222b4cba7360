package com.dortalor.android.datasourceadapter.dictionary

import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.LanguageModel

/** The state's copy with named fields, as its Kotlin callers call it; fields not named are kept. */
fun DictionaryUiState.copy(
    isLoading: Boolean = this.isLoading,
    dailyWork: DictionaryModel? = this.dailyWork,
    historyDictionary: List<DictionaryModel> = this.historyDictionary,
    favoriteDictionary: List<DictionaryModel> = this.favoriteDictionary,
    languageDictionary: LanguageModel = this.languageDictionary
) = DictionaryUiState(isLoading, dailyWork, historyDictionary, favoriteDictionary, languageDictionary)
