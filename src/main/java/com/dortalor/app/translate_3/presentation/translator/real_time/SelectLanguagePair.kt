/*
 * Combines two nullable LanguageModel values into a Pair, with languageFrom first and languageTo
 * second, keeping nulls.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.domain.model.LanguageModel

val selectLanguagePair: suspend (LanguageModel?, LanguageModel?) -> Pair<LanguageModel?, LanguageModel?> = { languageFrom, languageTo ->
    languageFrom to languageTo
}
