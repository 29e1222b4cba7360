package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.marker.TranslateSuccess
import kotlinx.coroutines.flow.update

// Runs once the Firebase text block drawing flow has completed.
internal suspend fun CaptureTranslateViewModel.onDrawTextBlockFireBaseComplete() {
    // Progress is completed only after the state turns to success, and before the rate dialog is
    // shown.
    decreaseTranslateCamera()
    _uiCaptureState.update { it.copy(stateTranslate = TranslateSuccess("")) }
    fakeProgress.complete()
    showDialogRate()
}
