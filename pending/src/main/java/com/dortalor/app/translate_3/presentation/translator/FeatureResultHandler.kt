/*
 * Hands a feature result's translated and source text to the view model's success handler.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel

suspend fun TranslatorFragment.handleFeatureResult(it: FeatureAiModel) {
    viewModel.handleResultSuccess(it.translated, it.sourceText, false)
}
