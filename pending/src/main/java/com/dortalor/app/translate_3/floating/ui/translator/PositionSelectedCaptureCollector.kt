/*
 * Captures the full screen for the translator view model and publishes the bitmap, skipping
 * capture when one is already held. A fresh capture raises a capturing flag on the UI state while
 * it runs. Any failure is logged and clears the loading and capturing flags.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import com.dortalor.android.datasourceadapter.translator.ChannelEvent
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun TranslatorFloatViewModel.captureFlow() {
    // Nếu dữ liệu chụp query đã có trước đó thì k cần chụp nữa
    _fullScreenBitmapCapture.value?.run {
        _fullScreenBitmapCapture.emit(this)
        return
    }
    runCatching {
        // nếu chưa có thì show dialog loading
        _uiState.update { it.copy(isCapturingScreen = true) }
        delay(200L)
        _fullScreenBitmapCapture.emit(doCaptureScreenManager.doCaptureScreen())
        _uiState.update { it.copy(isCapturingScreen = false) }
    }.onFailure { handleFailure(this, it) }
}

private fun handleFailure(
    viewModel: TranslatorFloatViewModel,
    th: Throwable
) {
    Timber.tag("TranslatorFloatViewModel")
    Timber.e(th)

    viewModel._uiState.update {
        it.copy(
            isLoading = false,
            isCapturingScreen = false
        )
    }
    // Only timeouts and illegal-state errors also send a failure event to the channel; other
    // errors just reset the flags.
    if (th is TimeoutCancellationException || th is IllegalStateException) {
        viewModel._channelEvent.trySend(ChannelEvent.Failure)
    }
}
