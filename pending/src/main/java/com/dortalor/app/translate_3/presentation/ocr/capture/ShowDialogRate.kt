package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.capture.ShowRateDialog

private suspend fun CaptureTranslateViewModel.showDialogRate() {
    if (remoteConfigController.shouldShowRate()) {
        eventChannel.send(ShowRateDialog)
        // The flag is set only after the rate event has been sent.
        remoteConfigController.rateDialogShown = true
    }
}
