/*
 * Translates each OCR text block and returns new blocks that pair each translation with the
 * original block's vertices, keeping the input order.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.ocr.TextBlock
import kotlinx.coroutines.async

// Translates every block concurrently (started in chunks of five) and keeps each block's vertices
internal suspend fun CaptureTranslateViewModel.transferFlowCloudVisionTextBlock(
    textBlocks: List<TextBlock>
): List<TextBlock> {
        // Chunking only groups the launches, because every async starts before the first await, so
        // all blocks are translated at once; awaiting in launch order lets zip pair each block
        // with its own result.
        return textBlocks
            .chunked(5)
            .flatMap { chunk  ->
            chunk.map { block ->
                viewModelScope.async {
                    translateText(block.content)
                }
            }
        }.map { it.await() }.let { translateTexts ->
            textBlocks.zip(translateTexts).map { (block, translatedText) ->
                TextBlock(
                    content = translatedText,
                    vertices = block.vertices
                )
            }
        }
}
