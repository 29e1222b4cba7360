/*
 * Returns the given list itself, with nothing copied or changed.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

internal suspend fun drawTextBlock1(texts: List<String>): List<String> = texts
