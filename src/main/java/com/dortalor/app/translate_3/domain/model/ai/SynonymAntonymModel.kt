/*
 * Groups synonyms and antonyms, each as a list of source-text and translation pairs.
 */
package com.dortalor.app.translate_3.domain.model.ai

import androidx.annotation.Keep

@Keep
data class SynonymAntonymModel(
    val antonyms: List<FeatureAiModel>,
    val synonyms: List<FeatureAiModel>
)
