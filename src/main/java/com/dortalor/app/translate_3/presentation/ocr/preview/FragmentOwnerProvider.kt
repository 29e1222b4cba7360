/*
 * Returns a lambda that yields the given fragment itself on each call.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview

fun ownerProvider(fragment: CameraPreviewFragment) = { fragment }
