/*
 * Sends TranslateFailed to eventChannel, suspending while the channel cannot accept it.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.ocr.CapTranslateUiEffect

internal suspend inline fun CaptureTranslateViewModel.reportTranslateError() =
    eventChannel.send(CapTranslateUiEffect.TranslateFailed)
