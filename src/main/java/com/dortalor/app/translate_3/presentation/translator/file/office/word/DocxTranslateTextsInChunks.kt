package com.dortalor.app.translate_3.presentation.translator.file.office.word

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

// Translates the items concurrently in chunks of 100 and joins the results in their original order.
internal suspend fun CoroutineScope.DocxTranslateTextsInChunks(
    items: List<Any>,
    translateChunk: suspend (List<Any>) -> List<Any>
): List<Any> {
    // 250 items give chunks of 100, 100 and 50; no items, no chunks.
    val chunks = items.chunked(100)

    val deferreds = chunks.map { chunk ->
        DocxTranslateChunkAsync(chunk, translateChunk)
    }

    // awaitAll returns results in chunk order and throws if any chunk fails.
    return deferreds.awaitAll().flatten()
}
