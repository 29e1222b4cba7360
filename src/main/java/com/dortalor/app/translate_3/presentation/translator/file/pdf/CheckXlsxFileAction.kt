/*
 * Checks the selected spreadsheet before translation and reports the result to the view model. run
 * checks that the file exists and is under the size limit, then opens it with Apache POI's
 * WorkbookFactory using the given password. It then scans the sheets for a non-blank cell. If
 * content is found, onSheetFound gets the sheet count; empty files and failures are sent as
 * events, with password and parsing errors mapped by exception type.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf

import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.paragraph.PdfFileInfo
import com.dortalor.android.datasourceadapter.translatefile.FileBrokenEvent
import com.dortalor.android.datasourceadapter.translatefile.EmptyContentEvent
import com.dortalor.android.datasourceadapter.translatefile.NoContentEvent
import com.dortalor.android.datasourceadapter.translatefile.LimitSizeFileEvent
import com.dortalor.android.datasourceadapter.translate2.InvalidPasswordEvent
import com.dortalor.android.datasourceadapter.translatefile.InputPasswordEvent
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import org.apache.poi.EncryptedDocumentException
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.ss.usermodel.WorkbookFactory

/**
 * If onSheetFound is null, a workbook with content produces neither a callback nor an event.
 */
class CheckXlsxFileAction(
    private val viewModel: FileTranslateViewModel,
    private val password: String,
    private val onSheetFound: ((PdfFileInfo) -> Unit)?
) {

    fun run() {
        // Declared outside the try so the outer finally can still close a workbook opened inside
        // the stream block after an exception.
        var workbook: Workbook? = null
        try {

            val file: File? = viewModel.selectedFile

            if (file == null || !file.exists()) {
                viewModel.sendEvent(FileBrokenEvent)
                return
            }

            // 10 MB
            val maxExcelFileSize = 10485760L
            // The comparison is strict: exactly 10485760 bytes passes, while 10485761 bytes sends
            // LimitSizeFileEvent without opening the file.
            if (file.length() > maxExcelFileSize) {
                AppLog.info("Excel file too large: ${file.length()} bytes, max allowed: ${maxExcelFileSize}")
                viewModel.sendEvent(LimitSizeFileEvent)
                return
            }

            // use closes the stream on every exit, including the early returns below. Because use
            // is inline, those returns leave run() itself.
            BufferedInputStream(FileInputStream(file), 65536).use { inputStream ->

                try {
                    workbook = WorkbookFactory.create(inputStream, password)
                    val sheetCount = workbook?.numberOfSheets ?: 0

                    if (sheetCount == 0) {
                        viewModel.sendEvent(NoContentEvent)
                        return
                    }

                    var hasContent = false

                    // Look for at least one non-blank cell in any sheet
                    for (sheetIndex in 0 until sheetCount) {
                        val sheet: Sheet = workbook?.getSheetAt(sheetIndex)
                            ?: continue

                        if (sheet.physicalNumberOfRows == 0) {
                            continue
                        }

                        // lastRowNum is inclusive, so 0..lastRowNum reaches the last row; rows
                        // that were never created come back null and are skipped.
                        for (rowIndex in 0..sheet.lastRowNum) {
                            val row: Row = sheet.getRow(rowIndex) ?: continue
                            // lastCellNum is one past the last cell index, so until is used; POI
                            // returns -1 for a row without cells, which gives an empty range.
                            for (cellIndex in 0 until row.lastCellNum) {
                                val cell: Cell? = row.getCell(cellIndex)
                                // The first cell whose toString text is not blank sets the flag,
                                // and the checks below break out of the row and sheet loops too.
                                if (cell != null && !cell.toString().isNullOrBlank()) {
                                    hasContent = true
                                    break
                                }
                            }
                            if (hasContent) {
                                break
                            }
                        }
                        if (hasContent) {
                            break
                        }
                    }

                    if (hasContent) {
                        onSheetFound?.invoke(PdfFileInfo(sheetCount, 0))
                    } else {
                        viewModel.sendEvent(EmptyContentEvent)
                    }
                } finally {
                    try {
                        workbook?.close()
                    } catch (e: Exception) {
                        AppLog.warn(e, "Error closing workbook")
                    }
                }
            }
        } catch (e: EncryptedDocumentException) {
            // An empty password means none was given yet, so one is requested; otherwise the given
            // password was wrong.
            if (password.isEmpty()) {
                viewModel.sendEvent(InputPasswordEvent)
            } else {
                viewModel.sendEvent(InvalidPasswordEvent(System.currentTimeMillis()))
            }

        } catch (e: InvalidPasswordException) {
            viewModel.sendEvent(InvalidPasswordEvent(System.currentTimeMillis()))

        } catch (e: OutOfMemoryError) {
            AppLog.error(e,"OutOfMemoryError while processing Excel file")
            // OutOfMemoryError is not an Exception, so it needs its own catch; it is reported like
            // an oversized file.
            System.gc()
            viewModel.sendEvent(LimitSizeFileEvent)

        } catch (e: Exception) {
            AppLog.error(e,"Error processing Excel file")
            viewModel.sendEvent(FileBrokenEvent)

        } finally {
            try {
                // This runs on every path, so a workbook already closed in the inner finally gets
                // close called again; errors here are only logged.
                workbook?.close()
            } catch (e: Exception) {
                AppLog.warn(e,"Error in final workbook cleanup")
            }

            System.gc()
        }
    }
}
