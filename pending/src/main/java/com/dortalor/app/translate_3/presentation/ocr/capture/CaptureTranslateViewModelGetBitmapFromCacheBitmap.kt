/*
 * Loads the cached bitmap stored under the fixed name image_translator.jpg, or null.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap

internal suspend inline fun CaptureTranslateViewModel.fetchCachedImage(): Bitmap? =
    getImageFromCache.fetchCachedBitmap("image_translator.jpg")
