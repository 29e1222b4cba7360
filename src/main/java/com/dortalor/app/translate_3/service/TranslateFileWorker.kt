/*
 * Runs as a WorkManager job that translates the text of a PDF and writes a translated copy into
 * the app cache. doWork validates the input data, opens the document and starts one coroutine per
 * page on a scope that runs one coroutine at a time. Each translatePage extracts that page's
 * paragraphs, sends them to NormalTranslateUseCase in one request and passes the result to
 * writeTranslatedText, which strips the page's original text operators and draws new lines with a
 * font loaded from assets. The document, the ListenerList holding the cached font and the page
 * counters are fields shared by all page coroutines, and every page that finishes without throwing
 * calls reportProgress once. After all jobs finish, finishFile saves the document only when the
 * completed count matches the page total, and doWork then closes it.
 */
package com.dortalor.app.translate_3.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.dortalor.android.datasourceadapter.utils.AppUtils
import com.dortalor.android.datasourceadapter.utils.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dortalor.android.datasourceadapter.pdfutil.FontFileResolver
import com.dortalor.android.datasourceadapter.pdfutil.PdfTextExtractor
import com.tom_roush.pdfbox.contentstream.operator.Operator
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdfwriter.ContentStreamWriter
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font
import timber.log.Timber
import com.dortalor.android.datasourceadapter.paragraph.ParagraphExtractor
import com.dortalor.android.datasourceadapter.paragraph.TextLine
import com.dortalor.android.datasourceadapter.paragraph.TextParagraph2
import com.dortalor.android.datasourceadapter.pdfwriter.ListenerList
import com.dortalor.android.datasourceadapter.timeutils.TimeUtils
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@HiltWorker
class TranslateFileWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParam: WorkerParameters,
    private val translateUseCase: NormalTranslateUseCase,
    internal val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParam) {
    /**
     * These input fields are filled at the start of doWork and then read by the page coroutines,
     * so they must be set before any page job starts.
     */
    private var inputFilePath = ""
    private var fromLanguage = ""
    private var toLanguage = ""
    private var realFileName = ""
    private var outputFileName = ""

    /**
     * Kept as a field so translatePage, writeTranslatedText and finishFile all work on the one
     * loaded document that doWork closes in its finally block.
     */
    private var pdfDocument: PDDocument? = null
    /**
     * Holds the document, the target language and the font that the first page to write loads, so
     * later pages reuse it.
     */
    private var pageState: ListenerList? = null
    /**
     * Number of pages to process, which may be fewer than the document has; reportProgress divides
     * by it.
     */
    private var totalPages: Int = 0
    private var completedPages: Int = 0
    private var startTime: Long = 0
    private var outputFile: File? = null

    /**
     * Lazy, so the injected ioDispatcher is available when the scope is first built in the page
     * loop. With parallelism 1, the shared counters and the document are never touched by two
     * coroutines at once. CoroutineScope adds its own Job, so a page that throws also cancels its
     * sibling pages.
     */
    private val scope by lazy {
        CoroutineScope(ioDispatcher.limitedParallelism(1))
    }

    private val pageJobs = ArrayList<Deferred<Unit>>()

    override suspend fun doWork(): Result {
        inputFilePath = inputData.getString("input_file_path") ?: ""
        realFileName = inputData.getString("input_real_file_name") ?: ""
        fromLanguage = inputData.getString("input_from_language") ?: ""
        toLanguage = inputData.getString("input_to_language") ?: ""
        val file = if (inputFilePath.isNotEmpty()) {
            val file = File(inputFilePath)
            // realFileName falls back to the on-disk name when none is given. So the ".pdf"
            // check below always has a name to look at.
            if (realFileName.isEmpty()) realFileName = file.getName()
            file
        } else {
            null
        }

        // Checks run in a fixed order and the first failure wins. For example, an empty
        // fromLanguage with no network reports err_from_language_invalid. The ".pdf" name test
        // ignores case only through AppUtils.isPdfFile, so "A.PDF" passes only if that call
        // accepts the file.
        var error: String =
            if (inputFilePath.isEmpty() || file == null || file.exists() == false) {
                "err_file_not_found"
            } else {
                if (fromLanguage.isEmpty()) {
                    "err_from_language_invalid"
                } else if (toLanguage.isEmpty()) {
                    "err_to_language_invalid"
                } else if (!NetworkUtils.isConnected()) {
                    "err_network_error"
                } else if (!AppUtils.isPdfFile(file) && !realFileName.endsWith(".pdf", false)) {
                    // chưa xác định đc file type
                    "err_file_type_invalid"
                } else ""
            }

        // Returns before the document is loaded, so there is nothing to close on this path.
        if (error.isNotEmpty()) {
            return Result.failure(
                workDataOf(
                    "state_message_key" to error
                )
            )
        }

        // Opens the file with an empty password; the local val shadows the field but refers to the
        // same document.
        val pdfDocument = PDDocument.load(File(inputFilePath), "").also { this.pdfDocument = it }

        pageState =
            ListenerList(
                pdfDocument,
                LanguageCode.findLanguageByCode(toLanguage)
            )

        val inputFile = File(inputFilePath)
        var fileName = realFileName

        if (fileName.isEmpty()) {
            fileName = FileUtils.getFileName(inputFile)
        }

        // Swaps the extension for the target language suffix. "report.PDF" with "vi" gives
        // "report_vi.pdf", and "scan" gives "scan_vi.pdf".
        outputFileName =
            if (fileName.endsWith(".pdf", true)) {
                fileName.substringBeforeLast(".") + "_" + toLanguage + ".pdf"
            } else {
                fileName + "_" + toLanguage + ".pdf"
            }

        // A missing value, or one stored as a type other than Int, reads as -1, which means all
        // pages.
        var numberPageShouldBeTranslated: Int =
            inputData.keyValueMap.get("input_number_of_page_should_be_translated") as? Int ?: -1
        val totalPages = pdfDocument.numberOfPages

        // Caps the count at the document length: 5 of 12 pages gives 5, 20 or -1 gives 12, and 0
        // translates nothing. Pages past the limit are still saved unchanged in the output.
        this.totalPages =
            if (numberPageShouldBeTranslated == -1 || numberPageShouldBeTranslated >= totalPages) {
                totalPages
            } else {
                numberPageShouldBeTranslated
            }


        startTime = System.currentTimeMillis()
        Timber.tag("TranslateFileWorker")
        Timber.i("### Start translate...")

        for (i in 0 until this.totalPages) {
            // Each page runs in its own coroutine on ioDispatcher, one at a time, so pages overlap
            // only while waiting. The jobs are kept so the failure path can cancel them.
            val job = scope.async {
                translatePage(i)
            }

            pageJobs.add(job)
        }

        try {
            // Throws on the first page failure, such as a failed translation request, which sends
            // control to the catch block.
            pageJobs.awaitAll()

            // Saves before the finally block closes the document; reversing that order would save
            // a closed document.
            finishFile()

            Timber.tag("TranslateFileWorker")
            Timber.i(
                "### End translate..., total: " +
                    TimeUtils.formatDuration(System.currentTimeMillis() - startTime)
            )

            return Result.success(workDataOf(
                "file_translated_key" to outputFile?.path
            ))

        } catch (e: Exception) {
            Timber.e(e)

            // The worker's own coroutine may already be cancelled here, so the suspending
            // cancelAndJoin runs under NonCancellable to make sure every page job has stopped
            // before the document is closed.
            withContext(NonCancellable) {
                pageJobs.forEach { it.cancelAndJoin() }
            }

            return Result.failure(
                workDataOf(
                    "state_message_key" to "err_undefined"
                )
            )

        } finally {
            // Runs on both success and failure, releasing the shared font and the document once no
            // page job is still running.
            pageState?.font = null
            this@TranslateFileWorker.pdfDocument?.close()
        }
    }

    /**
     * Extracts, translates and rewrites one zero-based page, or only counts it as done when it has
     * no text. A failed translation request throws instead, so that page never reports progress.
     */
    private suspend fun translatePage(pageNum: Int) {
        var translatedParagraphs: List<TextParagraph2> = ArrayList()

        val document = pdfDocument

        // An index outside the document leaves the list empty, so the page is only counted as
        // done.
        if (document != null && pageNum >= 0 && pageNum < document.numberOfPages) {
            translatedParagraphs =
                pdfDocument?.getPage(pageNum)?.let {
                    ParagraphExtractor().apply {
                        this.language = LanguageCode.findLanguageByCode(fromLanguage)
                        // ParagraphExtractor takes 1-based bounds, so pageNum 0 extracts page 1
                        // alone.
                        this.startPage = pageNum + 1
                        this.endPage = pageNum + 1
                        getText(pdfDocument)
                    }.paragraphs
                }?.toList() ?: ArrayList()
        }

        if (translatedParagraphs.isNotEmpty()) {
            val paragraphTexts =
                translatedParagraphs.map { it.text }

            // All paragraphs of the page go out in one request through arrayText, and the answer
            // is matched back by position.
            val translatedTexts = translateUseCase.invoke(
                body = NormalTranslateRequest(
                    text = "",
                    from = fromLanguage,
                    to = toLanguage,
                    arrayText = paragraphTexts
                )
            ).getOrNull() ?: throw IllegalStateException("Translation request failed")

            if (translatedTexts.translatedText.isNotEmpty()) {

                Timber.tag("TranslateFileWorker")
                Timber.d("translatedText: " + translatedTexts.translatedText)

                // Pairs by index, so 4 paragraphs with 3 translations give the fourth an empty
                // translated text while it keeps its original lines.
                val translatedTextParagraphs =
                    translatedParagraphs // list paragraph cũ
                        .mapIndexed { index, paragraph ->
                            TextParagraph2(
                                paragraph.text,
                                translatedTexts.translatedText.elementAtOrNull(index)
                                        ?: "", // lấy phần tử ở index , nếu k có thì lấy lấy chuỗi "" - list paragraph với độ dài bằng text_paragraphs
                                paragraph.textLines
                            )
                        }

                writeTranslatedText(
                    pageNum, translatedTextParagraphs,
                    pageNum + 1
                )

                return

            } else {
                Timber.tag("TranslateFileWorker")
                Timber.d("Translated page $pageNum -> text empty")
            }


            // An empty answer from the service still rewrites the page with the extracted
            // paragraphs as they are, and that call reports the progress.
            writeTranslatedText(
                pageNum,
                translatedParagraphs,
                pageNum + 1
            )

        } else {
            Timber.tag("TranslateFileWorker")
            Timber.d("Translated page $pageNum -> text empty")

            // Pages without text skip the PDF rewrite but must still be counted, or finishFile
            // would never save.
            reportProgress()
        }
    }

    /**
     * Called once per finished page. With 3 of 12 pages done, it publishes 25.0.
     */
    private suspend fun reportProgress() {
        completedPages++

        val progress = (completedPages * 100f / totalPages)

        setProgress(
            workDataOf(
                "file_translated_percent" to progress
            )
        )
    }

    /**
     * Replaces a page's text with the given paragraphs. It always ends by reporting progress, even
     * when pageState is null, the page is out of range, the list is empty or the font is missing.
     */
    private suspend fun writeTranslatedText(
        pageNum: Int,
        textParagraphs: List<TextParagraph2>,
        progressPage: Int
    ) {
        pageState?.let { pageState ->
            val document = pageState.document
            if (pageNum >= 0 && pageNum < document.numberOfPages && textParagraphs.isNotEmpty()) {
                // The font is chosen by the target language held in pageState, not by the source
                // language.
                val fontFileName = FontFileResolver.fontFileName(pageState.language)
                // The fonts ship in the app's assets (the on-demand asset pack they came in is
                // not to be had); a page whose language's font is missing keeps its original text.
                val fontAsset = runCatching { context.assets.open(fontFileName) }.getOrNull()
                // The page's original content is stripped only when a font is present, so a page
                // whose font is missing keeps its original content.
                if (fontAsset != null) document.getPage(pageNum).let { page ->
                    val parser = PDFStreamParser(page)
                    // parseNextToken returns null at the end of the stream, which ends the
                    // sequence.
                    val allTokens: List<Any> =
                        generateSequence { parser.parseNextToken() }.toList()
                    // strip the text-showing and text-positioning operators so the original text disappears
                    val cleanedTokens = mutableListOf<Any>()
                    val operands = mutableListOf<Any>()
                    // Operands are buffered until their operator arrives and are dropped along
                    // with a removed operator. "BT /F1 12 Tf 100 700 Td (Hi) Tj ET" becomes "BT
                    // /F1 12 Tf ET".
                    for (token in allTokens) {
                        if (token is Operator) {
                            if (token.name in listOf("Tj", "'", "\"", "TJ", "Td", "TD", "Tm", "T*")) {
                                operands.clear()
                                continue
                            }
                            cleanedTokens.addAll(operands)
                            operands.clear()
                            cleanedTokens.add(token)
                        } else {
                            operands.add(token)
                        }
                    }
                    // Keeps any operands left after the last operator.
                    cleanedTokens.addAll(operands)
                    val newContents = document.document.createCOSStream()
                    newContents.createOutputStream(null).use { output ->
                        ContentStreamWriter(output).writeTokens(cleanedTokens)
                    }
                    // The stripped stream replaces the page's whole Contents entry, even when it
                    // was an array of streams.
                    page.cosObject.setItem(COSName.CONTENTS, newContents)
                    PdfTextExtractor.processResources(page.resources)
                }



                val page = document.getPage(pageNum)
                val mediaBox = page.mediaBox
                val pageHeight: Float =
                    mediaBox.upperRightY - mediaBox.lowerLeftY

                if (fontAsset != null) {
                    // use closes the asset stream even when the font was already loaded by an
                    // earlier page.
                    fontAsset.use {
                        if (pageState.font == null) {
                            pageState.font = PDType0Font.load(document, it)
                        }
                    }


                    val documentFont = pageState.font

                    if (documentFont != null) {
                        // Appends after the stripped content with compression on. The last flag
                        // wraps the existing content in a save/restore pair, so its graphics state
                        // does not shift the new text.
                        val writer = PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true)
                        var paragraphs = textParagraphs
                        try {
                            // When layout throws, the unlaid paragraphs are drawn as given.
                            paragraphs = pageState.layoutParagraphs(textParagraphs, documentFont)
                        } catch (e: Exception) {
                            Timber.tag("TextWritingHelper")
                            Timber.e(e)
                        }
                        // Drawing errors are logged rather than thrown, so one bad page does not
                        // fail the job, and finally always closes the writer.
                        try {
                            paragraphs.forEach { textBlock ->
                                Timber.tag("TextWritingHelper")
                                Timber.d("--------------------")
                                Timber.tag("TextWritingHelper")
                                Timber.d("original = " + textBlock.text)
                                Timber.tag("TextWritingHelper")
                                Timber.d("translated = " + textBlock.translatedText)
                                textBlock.textLines.forEach { line: TextLine ->
                                    Timber.tag("TextWritingHelper")
                                    Timber.d("textLine = " + line.text)
                                }
                                textBlock.textLines.forEach { line: TextLine ->
                                    writer.beginText()
                                    writer.setFont(documentFont, line.fontSize)
                                    // PDF y grows upward from the bottom, so translationY is
                                    // measured from the top. With a page height of 792 and
                                    // translationY 100, the text starts at y 692.
                                    writer.newLineAtOffset(line.translationX, pageHeight - line.translationY)
                                    writer.showText(line.text)
                                    writer.endText()
                                }
                            }
                        } catch (e: Exception) {
                            Timber.tag("TextWritingHelper")
                            Timber.e(e)
                        } finally {
                            writer.close()
                        }
                    }
                } else {
                    Timber.tag("TextWritingHelper")
                    Timber.e("Font file not found")
                }
            }
        }

        Timber.tag("TranslateFileWorker")
        Timber.d("Translated page $progressPage/$totalPages")

        // Reached on every path through this method, which keeps completedPages equal to
        // totalPages once all pages finish.
        reportProgress()
    }

    private fun finishFile() {
        // Each page that finishes reports progress once, so this check holds after awaitAll
        // succeeds. When it does not hold, outputFile stays null and doWork returns a null path.
        if (totalPages == completedPages) {
            val outputDir = File(context.cacheDir, "translated_file")
            if (outputDir.exists() == false) outputDir.mkdirs()

            // Saves the whole document into the cache directory, including any pages beyond the
            // translated count.
            outputFile = File(outputDir, outputFileName).also {
                pdfDocument?.save(it)
            }
        }
    }
}
