/*
 * Holds one meaning of a word with its part of speech, examples, and string synonyms and antonyms.
 */
package com.dortalor.app.translate_3.domain.model.ai

import androidx.annotation.Keep

@Keep
data class DefinitionsModel(
    val antonyms: List<String>,
    val examples: List<ExampleModel>,
    val meaning: String,
    val partOfSpeech: String,
    val synonyms: List<String>
)
