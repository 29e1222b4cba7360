/*
 * Immutable holder pairing a word with its pronunciation and list of definitions.
 */
package com.dortalor.app.translate_3.domain.model.ai

import androidx.annotation.Keep

@Keep
data class AiDictionaryModel(
    val definitions: List<DefinitionsModel>,
    val pronunciation: PronunciationModel,
    val word: String
)
