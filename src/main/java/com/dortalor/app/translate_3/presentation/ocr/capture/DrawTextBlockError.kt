/*
 * Sends the throwable as a TranslateError event on eventChannel first, then marks stateTranslate
 * with an empty TranslateError; the body matches drawTextBlockBitmapError.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.marker.TranslateError
import com.dortalor.android.datasourceadapter.vo.TranslateError as TranslateErrorEvent
import com.dortalor.android.datasourceadapter.vo.copy
import kotlinx.coroutines.flow.update

internal suspend fun CaptureTranslateViewModel.drawTextBlockError(throwable: Throwable) {
    eventChannel.send(TranslateErrorEvent(throwable))
    _uiCaptureState.update { it.copy(stateTranslate = TranslateError(""))}
}
