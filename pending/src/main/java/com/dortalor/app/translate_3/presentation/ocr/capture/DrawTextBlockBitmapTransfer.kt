/*
 * Passes the item map straight to drawTextBlockBitmapTransferFlowTextBlock and returns its result.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

internal suspend fun CaptureTranslateViewModel.drawTextBlockBitmapTransfer(it: Map<String, RawTranslateItemMarker>) =
    drawTextBlockBitmapTransferFlowTextBlock(it)
