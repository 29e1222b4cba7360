/*
 * Calls captureAndCropByRect on the view model's doCaptureScreenManager with the pair's first and
 * second rectangles, returning its result.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import android.graphics.Rect

internal class StateCaptureCropAction(
    private val viewModel: TranslatorFloatViewModel,
    private val pair: Pair<Rect, Rect>
) {
    suspend fun invoke(): Any? {
        return viewModel.doCaptureScreenManager.captureAndCropByRect(pair.first, pair.second)
    }
}
