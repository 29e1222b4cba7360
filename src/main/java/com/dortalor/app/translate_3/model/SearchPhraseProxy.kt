package com.dortalor.app.translate_3.model

/** A row of the phrase search list: a category header (TitleModel) or a phrase (PhraseDetailModel). */
interface SearchPhraseProxy
