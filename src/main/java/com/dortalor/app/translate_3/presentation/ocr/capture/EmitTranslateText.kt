/*
 * Sends the state's current textRaw as a TranslateText event, suspending until the channel accepts
 * it.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.vo.TranslateText

private suspend fun CaptureTranslateViewModel.emitTranslateText() {
    eventChannel.send(TranslateText(uiCaptureUiState.value.textRaw))
}
