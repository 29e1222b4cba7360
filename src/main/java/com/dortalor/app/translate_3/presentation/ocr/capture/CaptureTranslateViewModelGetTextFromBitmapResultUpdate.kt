/*
 * Replaces textRaw in the UI capture state atomically, turning a null text into an empty string.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.vo.copy
import kotlinx.coroutines.flow.update

internal inline fun CaptureTranslateViewModel.updateTranslatedText(textValue: String?) =
    _uiCaptureState.update {
      it.copy(textRaw = textValue.orEmpty())
    }
