/*
 * Records a full-screen capture request by storing the current time in milliseconds into
 * _fullScreenCaptureChangedFlow, launched in viewModelScope.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun TranslatorFloatViewModel.triggerCaptureFullScreen() {
    viewModelScope.launch {
        _fullScreenCaptureChangedFlow.update { System.currentTimeMillis() }
    }
}
