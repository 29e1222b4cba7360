/*
 * Pairs an example sentence with its context string; neither may be null.
 */
package com.dortalor.app.translate_3.domain.model.ai

import androidx.annotation.Keep

@Keep
data class ExampleModel(
    val context: String,
    val example: String
)
