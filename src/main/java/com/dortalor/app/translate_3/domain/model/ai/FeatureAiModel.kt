/*
 * Holds a source text and its translation, and exposes one shared diff callback for list
 * comparison.
 */
package com.dortalor.app.translate_3.domain.model.ai

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.diff.FeatureAiDiffCallback

@Keep
data class FeatureAiModel(
    val sourceText: String,
    val translated: String,
) {
    companion object {
        @JvmField
        val DiffUtilItemCallback = FeatureAiDiffCallback()
    }
}
