/*
 * Renders PDF pages to JPEG files in the app cache and reports each page's progress through a
 * flow; it also copies decrypted files into the cache and clears the page cache. Rendered pages
 * sit in a folder named after the PDF's MD5, one file per page index, and a page whose file
 * already has content is reported without rendering it again. For each page that must be drawn,
 * renderPdfPagesByAndroid sends a loading state first and then a success or error state.
 * decodeSampledBitmap reads an image's size first and then decodes a reduced copy.
 */
package com.dortalor.app.translate_3.data.local.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import com.dortalor.android.datasourceadapter.decryption.TranslateFileDecryption
import com.dortalor.android.datasourceadapter.extensions.getFileMd5
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.render.ErrorState
import com.dortalor.android.datasourceadapter.pdf.FileProvider
import com.dortalor.android.datasourceadapter.render.LoadingState
import com.dortalor.android.datasourceadapter.render.PageRenderer
import com.dortalor.android.datasourceadapter.render.SuccessState
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.util.deleteDirectory
import com.dortalor.android.datasourceadapter.util.saveBitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.max

/**
 * Uses context only for its cache directory; ioDispatcher runs the rendering flow and the cache
 * deletion.
 */
class FileProviderImpl(
    val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) : FileProvider {

    /**
     * Builds cacheDir/pdf_translated_page_cache/<pageName>/page_<pageIndex>.jpg and creates the
     * two folders if they are missing; the page file itself is not created here.
     */
    private fun getCachedPageFile(pageName: String, pageIndex: Int): File {
        val cachedFileDir = File(context.cacheDir, PDF_TRANSLATED_PAGE_CACHE).apply {
            if (!exists()) mkdir()
        }
        val cachedFileDetailDir = File(cachedFileDir, pageName).apply {
            if (!exists()) mkdir()
        }
        return File(cachedFileDetailDir, "page_$pageIndex.jpg")
    }

    @Throws(FileNotFoundException::class)
    private fun decodeStream(file: File, options: BitmapFactory.Options?): Bitmap? {
        var bitmap: Bitmap? = null
        // The stream is closed by use even if decoding throws; in bounds-only mode the result is
        // null and only options is filled in.
        file.inputStream().use {
            bitmap = BitmapFactory.decodeStream(it, null, options)
        }
        return bitmap
    }


    /**
     * Runs two passes over the file: the first reads only the dimensions, and the second decodes
     * pixels at the chosen sample size.
     */
    @Throws(FileNotFoundException::class)
    fun decodeSampledBitmap(
        file: File,
    ): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            // The bounds pass reports the unscaled size, so this 2 has no effect there; it stays
            // in force for the pixel pass unless the branch below replaces it.
            inSampleSize = 2
        }

        decodeStream(file, options)

        val realWidth = options.outWidth
        val realHeight = options.outHeight

        // BitmapFactory leaves -1 in these fields when it cannot read the image header.
        if (realWidth == -1 || realHeight == -1) {
            return null
        }

        val inSampleWidth = realWidth / 500
        val inSampleHeight = realHeight / 500
        // Both sides must be at least 1000 px; otherwise the half-size default is kept. Example:
        // 2400x1600 gives ratios 4 and 3, with leading zeros 29 and 30; 31 - 30 = 1, so the sample
        // size is 2.
        if (inSampleWidth > 1 && inSampleHeight > 1) {
            // Largest power of two not above the smaller of both ratios
            options.inSampleSize = 1 shl max(
                0,
                31 - max(inSampleWidth.countLeadingZeroBits(), inSampleHeight.countLeadingZeroBits())
            )
        }

        options.inJustDecodeBounds = false

        return decodeStream(file, options)
    }

    /**
     * Runs on GlobalScope, so the call returns before the folder is deleted, and it is not tied to
     * any caller's lifecycle.
     */
    override fun removePDFTranslatedPageCache() {
        GlobalScope.launch(ioDispatcher) {
            val cachedFileDir = File(context.cacheDir, PDF_TRANSLATED_PAGE_CACHE)
            deleteDirectory(cachedFileDir)
        }
    }

    override fun renderPdfPagesByAndroid(
        filePath: String,
        pageStart: Int?,
        pageEnd: Int?,
    ): Flow<PageRenderer> = callbackFlow<PageRenderer> {
        val file = File(filePath)
        // A missing file produces a single error at page 0 and the flow is closed.
        if (!file.exists()) {
            trySend(PageRenderer(0, ErrorState()))
            close()
            return@callbackFlow
        }
        // Because the folder is named by content hash, the same PDF at different paths shares its
        // cached pages.
        val fileName = file.getFileMd5()
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(fileDescriptor)
        pdfRenderer.use { renderer ->
            val pageFrom = pageStart!!
            val rawPageTo = pageEnd!!
            // Only the end is clamped: pageEnd 50 on a 10-page document becomes 9, and if pageFrom
            // is greater than pageTo no pages are sent.
            val pageTo = rawPageTo.coerceAtMost(renderer.pageCount - 1)
            for (pageIndex in pageFrom..pageTo) {
                val cachedFile = getCachedPageFile(fileName, pageIndex)
                // render if cache is not exist
                if (cachedFile.exists() && cachedFile.length() > 0) {
                    // A cached page is reported as a success straight away, with no loading state
                    // before it and no delay.
                    val trySendExist = trySend(
                        PageRenderer(pageIndex, SuccessState(cachedFile.absolutePath))
                    ).isSuccess
                    AppLog.log(TAG, Log.DEBUG, "cachedFile exists, trySendExist = $trySendExist")
                    continue
                }

                var trySendLoading = trySend(PageRenderer(pageIndex, LoadingState.INSTANCE)).isSuccess
                AppLog.log(TAG, Log.DEBUG, "trySendLoading = $trySendLoading")

                renderer.openPage(pageIndex).use { page ->
                    val width = (page.width * BITMAP_RENDERING_DPI) / PDF_POINTS_PER_INCH
                    val height = (page.height * BITMAP_RENDERING_DPI) / PDF_POINTS_PER_INCH
                    val bitmap = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888,
                    )
                    // JPEG has no alpha channel, so the white fill gives areas the page leaves
                    // unpainted a white background.
                    Canvas(bitmap).drawColor(Color.WHITE)

                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    val saveSuccess = bitmap.saveBitmap(
                        file = cachedFile,
                        format = Bitmap.CompressFormat.JPEG,
                        forceNew = true
                    )

                    // Each page that is rendered waits 500 ms before its result is sent.
                    delay(500)

                    if (saveSuccess) {
                        trySendLoading = trySend(PageRenderer(pageIndex, SuccessState(cachedFile.absolutePath))).isSuccess
                        AppLog.log(TAG, Log.DEBUG, "trySendSuccess = $trySendLoading")
                    } else {
                        trySendLoading = trySend(PageRenderer(pageIndex, ErrorState())).isSuccess
                        AppLog.log(TAG, Log.DEBUG, "trySendFail = $trySendLoading")
                    }
                }
            }
        }

        // The flow does not complete after the last page; it stays open until the collector
        // cancels it.
        awaitClose { close() }
    }.flowOn(ioDispatcher)

    /**
     * Returns the path of the decrypted copy, or an empty string when the source file is missing.
     */
    override suspend fun saveDecryptedPDFFile(decryptor: TranslateFileDecryption, path: String): String {
        return coroutineScope {
            val encryptedFile = File(path)
            if (!encryptedFile.exists()) {
                LoggerProvider2.e("Encrypted file not found")
                return@coroutineScope ""
            }
            val encryptedFileName = encryptedFile.name
            // Cached per source path and modification time, under the source's own name; an
            // existing copy is returned without decrypting again.
            val cachedFileDir = File(context.cacheDir, TRANSLATE_FILE_EXTERNAL_DECRYPTED + File.separator + "${encryptedFile.absolutePath.hashCode()}_${encryptedFile.lastModified()}")
            val cachedFile = File(cachedFileDir, encryptedFileName)
            if (!cachedFileDir.exists()) cachedFileDir.mkdirs()
            if (cachedFile.exists()) return@coroutineScope cachedFile.absolutePath
            decryptor.apply {
                isAddNoMedia = true
            }.decryptToFile(cachedFile)
            cachedFile.absolutePath
        }
    }

    /**
     * The cache folder names here are shared by the render, delete and decrypt paths, so changing
     * one moves or orphans existing cached files.
     */
    companion object {
        private const val TAG = "FileProviderImpl"
        private const val PDF_TRANSLATED_PAGE_CACHE = "pdf_translated_page_cache"
        private const val TRANSLATE_FILE_EXTERNAL_DECRYPTED = "translate_file_external_decrypted"

        // Pages are rendered at 234 dpi; PDF page sizes are given in points (1/72 inch)
        private const val BITMAP_RENDERING_DPI = 234
        private const val PDF_POINTS_PER_INCH = 72
    }

}
