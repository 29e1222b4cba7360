package com.dortalor.android.datasourceadapter.dictionary2

import com.dortalor.app.translate_3.domain.model.DictionaryModel

/** The state's copy with named fields, as its Kotlin callers call it; fields not named are kept. */
fun DetailUiState.copy(
    isLoading: Boolean = this.isLoading,
    isFavorite: Boolean = this.isFavorite,
    dictionary: DictionaryModel = this.dictionary
) = DetailUiState(isLoading, isFavorite, dictionary)
