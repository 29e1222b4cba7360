package com.dortalor.android.datasourceadapter.feedback

import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedBackOption

/**
 * The feedback screen's state: the options it offers and the ones the user has picked.
 */
data class FeedbackUiState(
    val feedbackOption: List<FeedBackOption>,
    val selectedFeedback: List<FeedBackOption>,
) {
    companion object {
        @JvmField
        val DEFAULT = FeedbackUiState(FeedBackOption.entries.toList(), emptyList())
    }
}
