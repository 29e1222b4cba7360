/*
 * Forwards text triples of a text, a number and a Rect for a bitmap and language code into the
 * calling collector.
 */
package com.dortalor.app.translate_3.domain.usecase

import android.graphics.Bitmap
import android.graphics.Rect
import com.dortalor.app.translate_3.data.detect.TextTransferImageProviderImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Triple<String, Double, Rect>>.emitTextBitmap(
    textTransferImageProviderRepository: Any,
    languageCode: String,
    bitmap: Bitmap
) {
    // Needs a TextTransferImageProviderImpl repository, or the cast throws; emitAll suspends until
    // that flow completes.
    emitAll((textTransferImageProviderRepository as TextTransferImageProviderImpl).observeIdentifyTextBitmap(languageCode, bitmap) as Flow<Triple<String, Double, Rect>>)
}
