/*
 * Parses pathStringFrom into a Uri and decodes that into a nullable Bitmap.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import android.net.Uri

internal suspend inline fun CaptureTranslateViewModel.decodeBitmapFromUri(): Bitmap? {
  val uri = Uri.parse(pathStringFrom)
  return getBitmapFromUriUseCase.decodeBitmap2(uri)
}
