/*
 * Starts one chunk's translation in the receiver scope without waiting, so several chunks can run
 * at the same time.
 */
package com.dortalor.app.translate_3.presentation.translator.file.office.word

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun CoroutineScope.DocTranslateChunkAsync(
    chunk: List<Any>,
    translateChunk: suspend (List<Any>) -> List<Any>
): Deferred<List<Any>> = async { translateChunk(chunk) }
