package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.capture.RateEvent

private suspend fun CaptureTranslateViewModel.showDialogRate() {
    if (remoteConfigController.shouldShowRate()) {
        eventChannel.send(RateEvent)
        // The flag is set only after the rate event has been sent.
        remoteConfigController.rateDialogShown = true
    }
}
