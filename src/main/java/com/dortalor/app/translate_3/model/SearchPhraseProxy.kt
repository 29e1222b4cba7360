package com.dortalor.app.translate_3.model

/** An entry of the phrase search results: a phrase category's phrases are searched together. */
interface SearchPhraseProxy
