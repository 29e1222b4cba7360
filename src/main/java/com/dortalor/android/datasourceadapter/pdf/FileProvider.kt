package com.dortalor.android.datasourceadapter.pdf

import com.dortalor.android.datasourceadapter.decryption.TranslateFileDecryption
import com.dortalor.android.datasourceadapter.render.PageRenderer
import com.dortalor.android.datasourceadapter.render.RenderState
import kotlinx.coroutines.flow.Flow

/**
 * The app's PDF file provider (bound in the graph as its RenderState): renders pages to cached
 * images, clears that cache, and keeps decrypted copies of protected files.
 */
interface FileProvider : RenderState {
    fun removePDFTranslatedPageCache()

    fun renderPdfPagesByAndroid(filePath: String, pageStart: Int?, pageEnd: Int?): Flow<PageRenderer>

    suspend fun saveDecryptedPDFFile(decryptor: TranslateFileDecryption, path: String): String
}
