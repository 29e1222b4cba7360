package com.dortalor.android.datasourceadapter.offline

import com.dortalor.app.translate_3.domain.model.LanguageModel

/** The offline-language list: all languages, those the search keeps (null before the first load), and the search and load flags. */
data class UiState(
    val allLanguages: List<LanguageModel>,
    val filteredLanguages: List<LanguageModel>?,
    val isSearching: Boolean,
    val isLoading: Boolean
)
