package com.dortalor.app.translate_3.presentation.ocr.capture

/**
 * Hands the blocks to transferFlowCloudVisionTextBlock and returns its result.
 */
internal suspend fun CaptureTranslateViewModel.drawTextBlock2(texts: List<String>) = transferFlowCloudVisionTextBlock(texts)
