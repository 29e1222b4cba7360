/*
 * Forwards every value of the image provider's text-recognition flow for one bitmap and language
 * code into an untyped collector.
 */
package com.dortalor.app.translate_3.domain.usecase

import android.graphics.Bitmap
import com.dortalor.app.translate_3.data.detect.TextTransferImageProviderImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.emitTextBlocks(
    textTransferImageProvider: TextTransferImageProviderImpl,
    languageCode: String,
    bitmap: Bitmap
) {
    // emitAll suspends until the provider's flow completes, so this returns only after its last
    // value is emitted.
    emitAll(
        textTransferImageProvider.observeIdentifyTextBitmap(
            languageCode = languageCode,
            bitmap = bitmap
        )
    )
}
