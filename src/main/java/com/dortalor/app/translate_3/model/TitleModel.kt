package com.dortalor.app.translate_3.model

/** The header row of one category in the phrase search list. */
data class TitleModel(val title: String) : SearchPhraseProxy
