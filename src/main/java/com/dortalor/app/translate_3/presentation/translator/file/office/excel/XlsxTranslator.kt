/*
 * Translates the text cells of an .xlsx workbook and writes the result as a new file in the app
 * cache. translateFile opens the workbook, then extractTexts collects TextElements whose callbacks
 * write back into their own cells. performParallelTranslation sends the texts out in concurrent
 * batches and puts the results back in their original order. applyTranslations pairs each text
 * with its translation by index, and saveWorkbook writes the changed workbook. Extraction order
 * must match translation order, because nothing but list position links a translation to its cell.
 */
package com.dortalor.app.translate_3.presentation.translator.file.office.excel

import android.content.Context
import com.dortalor.android.datasourceadapter.common3.TextFilter
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.text.TextElement
import com.dortalor.android.datasourceadapter.text.TextTranslator
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellType
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/**
 * Handles translation of XLSX files (Excel)
 */
class XlsxTranslator : TextTranslator {

    /**
     * Returns the absolute path of the translated copy. It returns "" when the workbook can't be
     * opened, has no translatable text, fails to save, or when any Exception is thrown along the
     * way.
     */
    override suspend fun translateFile(
        filePath: String,
        password: String?,
        scope: CoroutineScope,
        translate: suspend (List<String>) -> List<String>,
        context: Context
    ): String {
        AppLog.tag("XlsxTranslator").debug("Start translating: $filePath")
        val startTime = System.currentTimeMillis()

        return try {
            // openWorkbook returns null for a file that is oversized or unreadable, so that case
            // exits here before the use block starts.
            val workbook = openWorkbook(filePath, password) ?: return ""

            // use closes the workbook on every exit from the block, including the early return
            // when no text is found.
            workbook.use { wb ->
                val textElements = extractTexts(wb)
                if (textElements.isEmpty()) {
                    AppLog.tag("XlsxTranslator").debug("No translatable content found")
                    return ""
                }

                AppLog.tag("XlsxTranslator").debug("Found ${textElements.size} text elements")

                val originalTexts = textElements.map { it.originalText }
                val translatedTexts = performParallelTranslation(originalTexts, scope, translate)
                // If the counts don't match, nothing is applied, but the workbook is still saved
                // with its cells unchanged.
                val translatedCount = applyTranslations(textElements, translatedTexts)
                val outputPath = saveWorkbook(wb, filePath, context)

                AppLog.tag("XlsxTranslator").debug("Done: $translatedCount translations in ${System.currentTimeMillis() - startTime}ms")
                outputPath
            }

        } catch (e: Exception) {
            AppLog.tag("XlsxTranslator").error(e, "Translation failed for: $filePath")
            ""
        }
    }

    /**
     * Splits the texts into chunks of 100 and starts one async call per chunk in the caller's
     * scope. For example, 250 texts become batches of 100, 100 and 50. awaitAll keeps list order,
     * so flatten rebuilds the original sequence.
     */
    private suspend fun performParallelTranslation(
        texts: List<String>,
        scope: CoroutineScope,
        translate: suspend (List<String>) -> List<String>
    ): List<String> {
        return coroutineScope {
            val batches = texts.chunked(100)
            val results = batches.map { batch ->
                scope.async {
                    // A batch that fails yields null, which fails the whole translation
                    try { translate(batch) } catch (e: Throwable) { null }
                }
            }.awaitAll()
            // One failed batch throws here and discards every batch that succeeded;
            // translateFile's catch then turns it into "".
            results.map { it ?: throw IllegalStateException("Translation batch failed") }.flatten()
        }
    }

    /**
     * Applies nothing and returns 0 unless both lists are the same length. The count covers only
     * the callbacks that didn't throw.
     */
    private fun applyTranslations(textElements: List<TextElement>, translatedTexts: List<String>): Int {
        if (translatedTexts.size != textElements.size) {
            AppLog.tag("XlsxTranslator").warn("Translation count mismatch: ${textElements.size} vs ${translatedTexts.size}")
            return 0
        }

        var count = 0
        textElements.zip(translatedTexts).forEach { (element, translatedText) ->
            runCatching {
                element.applyTranslation(translatedText)
                count++
            }.onFailure { e ->
                AppLog.tag("XlsxTranslator").warnException(e, "Failed applying translation: ${element.originalText}")
            }
        }
        return count
    }

    /**
     * Walks sheets, rows and cells in iteration order and counts every cell it visits, not just
     * string cells. After 50000 cells the labelled returns skip each remaining item without
     * counting it. If an OutOfMemoryError occurs, the elements gathered so far are still returned.
     */
    private fun extractTexts(workbook: XSSFWorkbook): ArrayList<TextElement> {
        val textElements = ArrayList<TextElement>()
        var totalCellsProcessed = 0

        try {
            workbook.forEach { sheet ->
                if (totalCellsProcessed >= 50000) {
                    AppLog.tag("XlsxTranslator").warn("Reached maximum cell limit (${50000}), stopping extraction")
                    return@forEach
                }

                sheet.forEach rowLoop@{ row ->
                    if (totalCellsProcessed >= 50000) return@rowLoop
                    row.forEach cellLoop@{ cell: Cell ->
                        if (totalCellsProcessed >= 50000) return@cellLoop
                        totalCellsProcessed++

                        try {
                            if (cell.cellType == CellType.STRING) {
                                val text = cell.stringCellValue
                                if (TextFilter.isTranslatable(text)) {
                                    // The callback holds onto the cell, so applying a translation
                                    // later edits this same workbook in memory, and this must
                                    // happen before saveWorkbook.
                                    textElements.add(TextElement(text) { translated -> cell.setCellValue(translated) })
                                }
                            }
                        } catch (e: Exception) {
                            AppLog.tag("XlsxTranslator").warnException(e, "Error processing cell at row ${row.rowNum}")
                        }
                    }

                    // This check runs after each row, so it fires only when a row ends exactly on
                    // a multiple of 5000. A row that moves the total from 4998 to 5003 skips it.
                    if (totalCellsProcessed % 5000 == 0) {
                        System.gc()
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            AppLog.tag("XlsxTranslator").error(e, "OutOfMemoryError during text extraction, processed $totalCellsProcessed cells")
            System.gc()
        }

        AppLog.tag("XlsxTranslator").debug("Extracted ${textElements.size} text elements from $totalCellsProcessed cells")
        return textElements
    }

    /**
     * Returns null instead of throwing on any failure. If the password path yields a workbook that
     * isn't XSSF, the cast throws, and that also ends in null.
     */
    private fun openWorkbook(filePath: String, password: String?): XSSFWorkbook? {
        try {
            val file = File(filePath)
            // File.length() gives 0 for a missing file, so a missing path passes this check and
            // fails at FileInputStream.
            if (file.length() > 10485760L) {
                AppLog.tag("XlsxTranslator").warn("Excel file too large: ${file.length()} bytes, max allowed: 10485760")
                return null
            }

            return BufferedInputStream(FileInputStream(filePath), 32768).use { bis ->
                if (!password.isNullOrEmpty()) {
                    WorkbookFactory.create(bis, password) as XSSFWorkbook
                } else {
                    XSSFWorkbook(bis)
                }
            }
        } catch (e: OutOfMemoryError) {
            AppLog.tag("XlsxTranslator").error(e, "OutOfMemoryError opening workbook: $filePath")
            System.gc()
            return null
        } catch (e: Throwable) {
            AppLog.tag("XlsxTranslator").error(e, "Failed opening workbook: $filePath")
            return null
        }
    }

    /**
     * Builds the output name from the input's base name. For example, "report.xlsx" becomes
     * cacheDir/translated_file/report_translated.xlsx. An earlier output with the same name is
     * overwritten.
     */
    private fun saveWorkbook(workbook: XSSFWorkbook, filePath: String, context: Context): String {
        val originalFile = File(filePath)
        val fileNameWithoutExt = originalFile.nameWithoutExtension
        val outputFile = File(context.cacheDir, "translated_file")

        if (!outputFile.exists()) {
            outputFile.mkdirs()
        }

        val finalOutputFile = File(outputFile, fileNameWithoutExt + "_translated.xlsx")

        return try {
            BufferedOutputStream(FileOutputStream(finalOutputFile), 32768).use { bos ->
                workbook.write(bos)
            }
            val outputPath = finalOutputFile.absolutePath
            AppLog.tag("XlsxTranslator").debug("Saved to: $outputPath")
            outputPath
        } catch (e: Throwable) {
            AppLog.tag("XlsxTranslator").error(e, "Failed saving workbook")
            ""
        }
    }
}
