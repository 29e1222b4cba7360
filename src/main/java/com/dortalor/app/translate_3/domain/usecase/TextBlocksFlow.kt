/*
 * Emits one bitmap, possibly null, into an untyped collector.
 */
package com.dortalor.app.translate_3.domain.usecase

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.emitBitmap(bitmap: Bitmap?) {
    emit(bitmap)
}
