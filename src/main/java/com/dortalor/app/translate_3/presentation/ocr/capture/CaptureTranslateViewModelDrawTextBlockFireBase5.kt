/*
 * Reports a failed drawing flow in two ways: as a one-shot event on eventChannel and as a
 * TranslateError stored in the capture UI state.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.vo.TranslateError as TranslateErrorEvent
import com.dortalor.android.datasourceadapter.marker.TranslateError
import com.dortalor.android.datasourceadapter.vo.copy
import kotlinx.coroutines.flow.update

// Handles a failure of the Firebase text block drawing flow.
internal suspend fun CaptureTranslateViewModel.onDrawTextBlockFireBaseError(error: Throwable) {
    eventChannel.send(TranslateErrorEvent(error))
    // A null message becomes an empty string.
    val message = error.message ?: ""
    _uiCaptureState.update { it.copy(stateTranslate = TranslateError(message)) }
}
