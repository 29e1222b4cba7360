package com.dortalor.android.datasourceadapter.translate2

import com.dortalor.android.datasourceadapter.filter.FilterBase
import com.dortalor.app.translate_3.domain.model.LanguageModel

/** The state's copy with named members, as its Kotlin callers call it; the file type is kept. */
fun TranslateFileUiState.copy(
    languageFrom: LanguageModel = this.languageFrom,
    languageTo: LanguageModel = this.languageTo,
    translateStatus: FilterBase = this.translateStatus,
    documentPageCount: Int = this.documentPageCount
) = TranslateFileUiState(translateFileType, languageFrom, languageTo, translateStatus, documentPageCount)
