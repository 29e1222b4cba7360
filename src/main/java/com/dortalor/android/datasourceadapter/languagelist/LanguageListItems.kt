package com.dortalor.android.datasourceadapter.languagelist

import com.dortalor.app.translate_3.domain.model.LanguageModel

/** A row of the offline-language list. */
sealed interface LanguageListItem

/**
 * The first row: the language now chosen (title and code), or, for a source language that may be
 * detected, the detect choice. Hidden while searching.
 */
data class DetectLanguageItem(
    val isSearching: Boolean,
    val isSupportDetectLanguage: Boolean,
    val isSourceLanguage: Boolean,
    val title: String,
    val code: String
) : LanguageListItem

/** One language of the list, with its download marks. */
data class LanguageItem(val language: LanguageModel) : LanguageListItem
