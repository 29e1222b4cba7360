package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Replaces the upstream text blocks with a flow of the annotated bitmap and its blocks
internal suspend fun CaptureTranslateViewModel.drawTextBlockFlatMapLatest1(collector: FlowCollector<Pair<Bitmap, List<String>>>, bitmap: Bitmap, upstreamValue: List<String>) {
    // emitAll forwards the single (annotated bitmap, texts) pair from emitAnnotatedBitmap and suspends
    // until that flow completes.
    collector.emitAll(flow<Pair<Bitmap, List<String>>> { emitAnnotatedBitmap(this, bitmap, upstreamValue) })
}
