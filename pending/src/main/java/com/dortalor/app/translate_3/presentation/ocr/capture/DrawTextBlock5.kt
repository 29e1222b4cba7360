/*
 * Ends a successful translation: it calls decreaseTranslateCamera, sets TranslateSuccess with
 * empty text, completes fakeProgress and then shows the rating dialog.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.marker.TranslateSuccess
import kotlinx.coroutines.flow.update

internal fun CaptureTranslateViewModel.drawTextBlock5() {
    decreaseTranslateCamera()
    _uiCaptureState.update { it.copy(state = TranslateSuccess("")) }
    fakeProgress.complete()
    showDialogRate()
}
