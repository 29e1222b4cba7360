/*
 * Passes the text blocks unchanged to transferFlowCloudVisionTextBlock and returns its result.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.ocr.TextBlock

internal suspend fun CaptureTranslateViewModel.drawTextBlock2(texts: List<TextBlock>) = transferFlowCloudVisionTextBlock(texts)
