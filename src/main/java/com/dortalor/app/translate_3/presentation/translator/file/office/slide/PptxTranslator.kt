/*
 * Translates the text of a PPTX presentation and writes a translated copy into the app cache.
 * translateFile opens the deck, and collectTextShapes walks every slide to build TextElement
 * entries, each pairing original text with a callback that writes a translation back into its
 * shape, table cell or picture description. The texts go through doTranslate in chunks, and the
 * results are matched back onto the elements by index, so collection order and translation order
 * must stay aligned. Failures along this path are logged and turned into an empty returned path.
 */
package com.dortalor.app.translate_3.presentation.translator.file.office.slide

import android.content.Context
import com.dortalor.android.datasourceadapter.text.TextTranslator
import com.dortalor.android.datasourceadapter.text.TextElement
import com.dortalor.android.datasourceadapter.common3.TextFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.apache.poi.sl.usermodel.SlideShowFactory
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xslf.usermodel.XSLFGraphicFrame
import org.apache.poi.xslf.usermodel.XSLFGroupShape
import org.apache.poi.xslf.usermodel.XSLFPictureShape
import org.apache.poi.xslf.usermodel.XSLFShape
import org.apache.poi.xslf.usermodel.XSLFTable
import org.apache.poi.xslf.usermodel.XSLFTextShape
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import timber.log.Timber

class PptxTranslator : TextTranslator {
    companion object {
        private const val TAG = "PptxTranslator"
    }

    /**
     * Each top-level shape gets its own queue, used as a stack through addLast and removeLast, so
     * nested groups are walked depth-first. Children of a group come out last-first, which is
     * harmless because every element carries its own write-back callback.
     */
    fun collectTextShapes(slideshow: XMLSlideShow): ArrayList<TextElement> {
        val elements = arrayListOf<TextElement>()
        slideshow.slides.forEach { slide ->
            slide.shapes.forEach { shape ->
                val queue = ArrayDeque<XSLFShape>()
                queue.addLast(shape)
                while (queue.isNotEmpty()) {
                    val currentShape = queue.removeLast()
                    // Wrapping each shape keeps one failing shape from stopping the rest; elements
                    // it added before failing stay in the list.
                    runCatching {
                        // Branch order matters: in POI, XSLFTable extends XSLFGraphicFrame, so the
                        // table case must come before the frame case or tables would fall into the
                        // skip branch.
                        when (currentShape) {
                            is XSLFGroupShape -> {
                                currentShape.shapes.forEach { innerShape ->
                                    queue.addLast(innerShape)
                                }
                            }

                            is XSLFTable -> {
                                collectTableText(currentShape, elements)
                            }

                            is XSLFPictureShape -> {
                                collectPictureAltText(currentShape, elements)
                            }

                            is XSLFTextShape -> {
                                // The whole shape text is one element. On write-back, every
                                // paragraph is cleared and replaced by a single paragraph with one
                                // run, so per-run formatting inside the shape is not kept.
                                val originalText = currentShape.text
                                if (TextFilter.isTranslatable(originalText)) {
                                    elements.add(
                                        TextElement(originalText) { translatedText ->
                                            currentShape.clearText()
                                            currentShape.addNewTextParagraph()
                                                .addNewTextRun().setText(translatedText)
                                        }
                                    )
                                }
                            }

                            is XSLFGraphicFrame -> {
                                // Graphic frames that are not tables, such as charts, contribute
                                // no elements.
                                Timber.tag(TAG)
                                Timber.i("GraphicFrame detected - skipping chart text extraction")
                            }

                            else -> {
                                Timber.tag(TAG)
                                Timber.i("Skipped: ${currentShape.javaClass.simpleName}")
                            }
                        }
                    }.onFailure {
                        Timber.tag(TAG)
                        Timber.w(
                            it,
                            "Failed processing shape: ${currentShape.shapeName}"
                        )
                    }
                }
            }
        }
        return elements
    }

    /**
     * Every cell that passes the filter becomes its own element, and setText replaces that cell's
     * content.
     */
    private fun collectTableText(table: XSLFTable, elements: MutableList<TextElement>) {
        table.rows.forEach { row ->
            row.cells.forEach { cell ->
                val text = cell.text
                if (TextFilter.isTranslatable(text)) {
                    elements.add(TextElement(text) { cell.setText(it) })
                }
            }
        }
    }

    private fun collectPictureAltText(
        pictureShape: XSLFPictureShape,
        elements: MutableList<TextElement>
    ) {
        // Any missing level in the picture XML ends the method quietly with nothing collected.
        val ctPic = pictureShape.xmlObject as? CTPicture ?: return
        val nvPicPr = ctPic.nvPicPr ?: return
        val cNvPr = nvPicPr.cNvPr ?: return

        // Only an existing description attribute is translated; pictures without one are never
        // given a new one.
        if (cNvPr.isSetDescr) {
            val descr = cNvPr.descr
            if (TextFilter.isTranslatable(descr)) {
                elements.add(
                    TextElement(descr) {
                        cNvPr.descr = it
                    }
                )
            }
        }
    }

    /**
     * Returns how many callbacks succeeded. If the list sizes differ, nothing is applied and 0 is
     * returned. For example, three elements with three translations where the second callback
     * throws gives 2.
     */
    fun applyTranslations(elements: List<TextElement>, translations: List<String>): Int {
        if (translations.size != elements.size) {
            Timber.tag(TAG)
            Timber.w("Translation count mismatch: ${elements.size} vs ${translations.size}")
            return 0
        }

        return elements.zip(translations).sumOf { (element, translation) ->
            runCatching { element.applyTranslation(translation); 1 }
                .onFailure {
                    Timber.tag(TAG)
                    Timber.w(it, "Failed applying translation: ${element.originalText}")
                }
                .getOrDefault(0)
        }
    }

    override suspend fun translateFile(
        filePath: String,
        password: String?,
        scope: CoroutineScope,
        doTranslate: suspend (List<String>) -> List<String>,
        context: Context
    ): String {
        Timber.tag(TAG)
        Timber.d("Start translating: $filePath")
        val startTime = System.currentTimeMillis()

        return try {
            openPresentation(filePath, password)?.use { slideshow ->
                val elements = collectTextShapes(slideshow)

                if (elements.isEmpty()) {
                    Timber.tag(TAG)
                    Timber.d("No translatable content found")
                    // With nothing to translate, no file is written and the caller gets an empty
                    // path.
                    return@use ""
                }

                Timber.tag(TAG)
                Timber.d("Found ${elements.size} text elements")

                val texts = elements.map { it.originalText }
                // A failed chunk throws here; the catch below turns that into an empty result.
                val translations = performParallelTranslation(texts, scope, doTranslate)

                val count = applyTranslations(elements, translations)
                // The file is saved even when only some translations were applied.
                val newFilePath = saveTranslatedFile(slideshow, filePath, context)

                Timber.tag(TAG)
                Timber.d(
                    "Done: $count translations in ${System.currentTimeMillis() - startTime}ms"
                )
                newFilePath
            } ?: ""
        } catch (e: Exception) {
            Timber.tag(TAG)
            Timber.e(e, "Translation failed for: $filePath")
            ""
        }
    }

    // Translates chunks of 100 texts in parallel; a chunk whose translation fails fails the whole translation.
    private suspend fun performParallelTranslation(
        texts: List<String>,
        scope: CoroutineScope,
        doTranslate: suspend (List<String>) -> List<String>
    ): List<String> = coroutineScope {
        // For example, 250 texts make chunks of 100, 100 and 50, each run as its own async job in
        // the given scope. awaitAll keeps chunk order, so the flattened list lines up with texts.
        // A chunk returning the wrong number of items is caught by the size check in
        // applyTranslations.
        texts.chunked(100)
            .map { chunk ->
                scope.async {
                    // An exception from doTranslate becomes null here, so the check after awaitAll
                    // can report it.
                    runCatching { doTranslate(chunk) }.getOrNull()
                }
            }.awaitAll().map { it ?: throw IllegalStateException("Translation batch failed") }.flatten()
    }

    private fun openPresentation(
        path: String,
        password: String?
    ): XMLSlideShow? {
        // Reads through a 32768-byte buffer. With a password, SlideShowFactory handles the
        // encrypted package. The cast fails for a slideshow that is not XML-based, and any failure
        // yields null.
        return runCatching {
            BufferedInputStream(FileInputStream(path), 32768).use { inputStream ->
                if (password != null) {
                    SlideShowFactory.create(inputStream, password) as XMLSlideShow
                } else {
                    XMLSlideShow(inputStream)
                }
            }
        }.onFailure {
            Timber.tag(TAG)
            Timber.e(it, "Failed opening document: $path")
        }.getOrNull()
    }

    private fun saveTranslatedFile(
        slideshow: XMLSlideShow,
        originalPath: String,
        context: Context,
    ): String {
        // For example, /x/report.pptx becomes report_translated.pptx, which replaces any earlier
        // output of the same name.
        val fileNewName =
            "${File(originalPath).nameWithoutExtension}_translated.pptx"
        val dirPath = File(context.cacheDir, "translated_file")
        if (!dirPath.exists()) {
            dirPath.mkdirs()
        }
        val filePath = File(dirPath, fileNewName).absolutePath
        // A write failure is logged and returns an empty path instead of throwing.
        return runCatching {
            BufferedOutputStream(FileOutputStream(filePath), 32768).use {
                slideshow.write(it)
            }
            Timber.tag(TAG)
            Timber.d("Saved to: $filePath")
            filePath
        }.onFailure {
            Timber.tag(TAG)
            Timber.e(it, "Failed saving document")
        }.getOrDefault("")
    }
}
