/*
 * Plain holder of a source text and its translated antonym, kept under shrinking.
 */
package com.dortalor.app.translate_3.domain.model.ai

import androidx.annotation.Keep

@Keep
data class AiAntonymModel(
    val sourceText: String,
    val translated: String
)
