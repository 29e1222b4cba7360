/*
 * Hands extracted text to the view model's handleTextExtract and returns whatever that call
 * returns.
 */
package com.dortalor.app.translate_3.floating.ui.translator

internal class StateCaptureTextExtractRef(
    private val viewModel: TranslatorFloatViewModel
) {
    suspend fun invoke(text: String): Any? {
        return viewModel.handleTextExtract(text)
    }
}
