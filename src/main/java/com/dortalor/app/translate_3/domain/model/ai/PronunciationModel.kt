/*
 * Carries a pronunciation as an IPA string and an audio URL.
 */
package com.dortalor.app.translate_3.domain.model.ai

import androidx.annotation.Keep

@Keep
data class PronunciationModel(
    val audioUrl: String,
    val ipa: String
)
