/*
 * Forwards every text and number pair from the provider's cloud bitmap text flow into the calling
 * flow collector.
 */
package com.dortalor.app.translate_3.domain.usecase

import android.graphics.Bitmap
import com.dortalor.app.translate_3.data.detect.TextTransferImageProviderImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Pair<String, Double>>.emitTextBlocks(
    textTransferImageProviderRepository: Any,
    bitmap: Bitmap
) {
    // The repository must be a TextTransferImageProviderImpl, or the cast throws; emitAll suspends
    // until that flow completes.
    emitAll((textTransferImageProviderRepository as TextTransferImageProviderImpl).observeIdentifyTextCloudFirebaseBitmap(bitmap) as Flow<Pair<String, Double>>)
}
