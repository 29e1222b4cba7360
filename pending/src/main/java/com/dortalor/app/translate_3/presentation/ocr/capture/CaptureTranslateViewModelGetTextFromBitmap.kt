/*
 * Runs text recognition on a bitmap: right-to-left source languages go through
 * getTextFromCloudFireBaseBitmapUseCase, and all others go through getTextFromBitmapUseCase with
 * the source language code.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import com.dortalor.android.datasourceadapter.common3.LanguageSets
import com.dortalor.android.datasourceadapter.scope.ScopeFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CaptureTranslateViewModel.startTextRecognition(bitmap: Bitmap) {
  val isRtl = LanguageSets.rtlLanguageCodes.contains(languageModelFrom().code)
  val source = if (isRtl) {
    getTextFromCloudFireBaseBitmapUseCase.execute(bitmap)
  } else {
    getTextFromBitmapUseCase.execute(_uiCaptureState.value.languageFrom.code, bitmap)
  }
  // Each emission replaces textRaw; an upstream error ends collection and sends TranslateFailed.
  // Collection runs in the scope that ScopeFactory gives this view model.
  source.onEach { textValue ->
    updateTranslatedText(textValue)
  }.catch {
    reportTranslateError()
  }.launchIn(ScopeFactory.scopeOf(this))
}
