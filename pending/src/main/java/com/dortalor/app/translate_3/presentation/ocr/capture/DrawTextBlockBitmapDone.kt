/*
 * Finishes a capture: calls decreaseTranslateCamera, sets state to an empty TranslateSuccess,
 * stops fakeProgress, then calls showDialogRate.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.marker.TranslateSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CaptureTranslateViewModel.finishDrawTextBlockBitmap() {
    decreaseTranslateCamera()
    _uiCaptureState.update {
        it.copy(state = TranslateSuccess(""))
    }
    fakeProgress.stop()
    showDialogRate()
}
