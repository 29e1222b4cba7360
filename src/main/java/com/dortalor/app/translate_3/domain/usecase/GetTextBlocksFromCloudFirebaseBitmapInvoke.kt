/*
 * Emits one bitmap, possibly null, into the calling flow collector.
 */
package com.dortalor.app.translate_3.domain.usecase

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Bitmap?>.emitBitmapForTextBlocks(
    bitmap: Bitmap?
) {
    emit(bitmap)
}
