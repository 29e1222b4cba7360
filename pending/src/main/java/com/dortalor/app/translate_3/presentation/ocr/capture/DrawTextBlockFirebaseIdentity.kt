/*
 * Hands back the annotation map it receives, unchanged, as a suspend function.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.annotation.TextAnnotation

internal suspend fun identityFirebaseResult(result: Map<String, TextAnnotation>) =
    result
