package com.dortalor.android.datasourceadapter.pdf

import com.dortalor.android.datasourceadapter.decryption.TranslateFileDecryption
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.Closeable
import java.io.File

/**
 * A loaded PDF as the viewer holds it (pdfbox-android's PDDocument); handed to
 * FileProvider.saveDecryptedPDFFile, it writes its unprotected copy.
 */
class PdfDocument(val document: PDDocument) : TranslateFileDecryption, Closeable {
    override var isAddNoMedia: Boolean = false

    override fun decryptToFile(output: File) {
        document.isAllSecurityToBeRemoved = true
        document.save(output)
        if (isAddNoMedia) File(output.parentFile, ".nomedia").createNewFile()
    }

    fun numPages(): Int = document.numberOfPages

    override fun close() = document.close()

    companion object {
        /** Throws InvalidPasswordException when the password doesn't open the file. */
        fun loadDocument(file: File, password: String?): PdfDocument =
            PdfDocument(PDDocument.load(file, password ?: ""))
    }
}
