package com.dortalor.app.translate_3.presentation.translator.file.office.word

import android.content.Context
import com.dortalor.android.datasourceadapter.common3.TextFilter.isTranslatable
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.model.TextParagraph
import com.dortalor.android.datasourceadapter.text.TextTranslator
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.apache.poi.hwpf.HWPFDocument
import org.apache.poi.hwpf.usermodel.Paragraph
import org.apache.poi.poifs.crypt.Decryptor
import org.apache.poi.poifs.crypt.EncryptionInfo
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.apache.poi.xwpf.usermodel.XWPFParagraph
import org.apache.poi.xwpf.usermodel.XWPFTable

/**
 * A type of 0 selects the binary .doc path; any other value is treated as .docx, and only that
 * path uses the password.
 */
class OfficeWordTranslator(val type: Int) : TextTranslator {
    override suspend fun translateFile(
        file: String,
        pass: String?,
        asyncScope: CoroutineScope,
        translateChunk: suspend (List<String>) -> List<String>,
        context: Context
    ) : String {
        return if (type == 0)
            translateDoc(file, asyncScope, translateChunk, context)
        else
            translateDocx(file, pass, asyncScope, translateChunk, context)
    }

    /**
     * Đọc và dịch nội dung một file DOCX.
     * Nếu file có mật khẩu, file sẽ được giải mã trước khi mở.
     * @param filePath Đường dẫn file DOCX cần dịch.
     * @param password Mật khẩu của file (nếu có).
     * @return String đường dẫn file đã dịch, hoặc chuỗi rỗng nếu lỗi.
     */
    private suspend fun translateDocx(
        filePath: String,
        password: String?,
        asyncScope: CoroutineScope,
        translateChunk: suspend (List<String>) -> List<String>,
        context: Context
    ): String {
        // An empty string is the single failure signal. It covers a file that fails to open, a
        // file with no translatable text, and any exception thrown while translating.
        return try {
            AppLog.tag("DocxTranslator").debug("Starting translation for file: $filePath")
            val startTime = System.currentTimeMillis()
            val document: XWPFDocument? = openDocxFile(filePath, password)

            // Sử dụng use để đảm bảo document được đóng dù có lỗi xảy ra trong khối
            document?.use { doc ->
                AppLog.tag("DocxTranslator").debug("File loaded in ${System.currentTimeMillis() - startTime}ms")

                val paragraphsToTranslate = collectDocxParagraphs(doc)

                if (paragraphsToTranslate.isEmpty()) {
                    AppLog.tag("DocxTranslator").debug("No text to translate in file: $filePath")
                    // This return leaves translateDocx itself, not just the lambda, with an empty
                    // result. Because use is inline, the document is still closed on the way out.
                    return ""
                }
                AppLog.tag("DocxTranslator").debug("Found ${paragraphsToTranslate.size} paragraphs to translate.")

                // Dịch các đoạn văn bản theo lô để tối ưu hiệu năng
                translateDocxBatches(
                    paragraphsToTranslate,
                    asyncScope,
                    translateChunk
                )

                // Lưu file sau khi dịch
                saveDocxFile(doc, filePath, context).also {
                    val totalTime = System.currentTimeMillis() - startTime
                    AppLog.tag("DocxTranslator").debug("Translation completed for file: $filePath in ${totalTime}ms. Translated ${paragraphsToTranslate.size} paragraphs.")
                }

            } ?: ""
        } catch (e: Exception) {
            AppLog.tag("DocxTranslator").error(e, "Translation failed for file: $filePath")
            ""
        }
    }

    private fun collectDocxParagraphs(document: XWPFDocument): List<XWPFParagraph> {
        val paragraphsToTranslate = mutableListOf<XWPFParagraph>()
        // Texts are gathered in this order: body paragraphs, body tables, every header with its
        // tables, then every footer with its tables. Translated text is written back by position
        // in this same list.
        paragraphsToTranslate.addAll(document.paragraphs.filter { isTranslatable(it.text) })
        document.tables.forEach { table ->
            paragraphsToTranslate.addAll(collectTableParagraphs(table))
        }
        document.headerList.forEach { header ->
            paragraphsToTranslate.addAll(header.paragraphs.filter { isTranslatable(it.text) })
            header.tables.forEach { table ->
                paragraphsToTranslate.addAll(collectTableParagraphs(table))
            }
        }
        document.footerList.forEach { footer ->
            paragraphsToTranslate.addAll(footer.paragraphs.filter { isTranslatable(it.text) })
            footer.tables.forEach { table ->
                paragraphsToTranslate.addAll(collectTableParagraphs(table))
            }
        }
        return paragraphsToTranslate
    }

    /**
     * Phương thức chính để dịch văn bản từ file .doc.
     * @param filePath Đường dẫn đến file .doc cần dịch.
     * @return Đường dẫn của file đã dịch nếu thành công, ngược lại trả về chuỗi rỗng.
     */
    private suspend fun translateDoc(
        filePath: String,
        asyncScope: CoroutineScope,
        translateChunk: suspend (List<String>) -> List<String>,
        context: Context
    ): String {
        return try {
            AppLog.tag("DocTranslator").debug("Starting translation for file: $filePath")
            val startTime = System.currentTimeMillis()

            openDocFile(filePath)?.use { document ->
                val timeAfterLoad = System.currentTimeMillis()
                AppLog.tag("DocTranslator")
                    .debug("File loaded in ${timeAfterLoad - startTime}ms")

                val paragraphsToTranslate = collectDocParagraphs(document)

                if (paragraphsToTranslate.isEmpty()) {
                    AppLog.tag("DocTranslator").debug("No text to translate in file: $filePath")
                    // This leaves translateDoc directly with an empty result, and use still closes
                    // the document first.
                    return ""
                }

                AppLog.tag("DocTranslator").debug("Found ${paragraphsToTranslate.size} text segments to translate.")

                translateDocBatches(
                    document,
                    paragraphsToTranslate,
                    asyncScope,
                    translateChunk
                )

                saveDocFile(document, filePath, context).also {
                    val totalTime = System.currentTimeMillis() - startTime
                    AppLog.tag("DocTranslator").debug("Translation completed for file: $filePath in ${totalTime}ms.")
                }
            } ?: ""
        } catch (e: Exception) {
            AppLog.tag("DocTranslator").error(e, "Translation failed for file: $filePath")
            ""
        }
    }

    /**
     * Thu thập tất cả các đoạn văn bản cần dịch từ tài liệu.
     * Bao gồm các đoạn trong nội dung chính và trong các bảng biểu.
     */
    private fun collectDocParagraphs(document: HWPFDocument): ArrayList<TextParagraph> {
        val paragraphsToTranslate = arrayListOf<TextParagraph>()
        val range = document.range

        // Thu thập từ các đoạn văn bản chính
        for (i in 0 until range.numParagraphs()) {
            val paragraph = range.getParagraph(i)
            if (isTranslatable(paragraph.text())) {
                paragraphsToTranslate.add(TextParagraph(paragraph, paragraph.text()))
            }
        }

        // Thu thập từ các bảng
        var i = 0
        while (i < range.numParagraphs()) {
            val paragraph = range.getParagraph(i)
            // Cell paragraphs are gathered row by row and cell by cell, then appended after all
            // body paragraphs.
            if (paragraph.isInTable) {
                val table = range.getTable(paragraph)
                val tableParagraphs = arrayListOf<TextParagraph>()
                for (rowIndex in 0 until table.numRows()) {
                    val row = table.getRow(rowIndex)
                    for (cellIndex in 0 until row.numCells()) {
                        val cell = row.getCell(cellIndex)
                        for (paragraphIndex in 0 until cell.numParagraphs()) {
                            val cellParagraph = cell.getParagraph(paragraphIndex)
                            if (isTranslatable(cellParagraph.text())) {
                                tableParagraphs.add(TextParagraph(cellParagraph, cellParagraph.text()))
                            }
                        }
                    }
                }
                paragraphsToTranslate.addAll(tableParagraphs)

                // Di chuyển đến cuối bảng để tránh xử lý lại
                // table.endOffset là vị trí cuối của bảng
                i += table.numParagraphs()
                continue
            }
            i++
        }

        return paragraphsToTranslate
    }
    /**
     * Only paragraphs that sit directly in cells are gathered. Tables nested inside a cell are not
     * visited.
     */
    private fun collectTableParagraphs(table: XWPFTable): List<XWPFParagraph> {
        val paragraphs = mutableListOf<XWPFParagraph>()
        table.rows.forEach { row ->
            row.tableCells.forEach { cell ->
                paragraphs.addAll(cell.paragraphs.filter { isTranslatable(it.text) })
            }
        }
        return paragraphs
    }

    /**
     * Mở file DOC.
     * @param filePath Đường dẫn file gốc.
     * @return Đối tượng HWPFDocument hoặc null nếu có lỗi.
     */
    private fun openDocFile(filePath: String): HWPFDocument? {
        return try {
            // The stream is closed once the constructor returns, so the returned document must not
            // depend on it.
            BufferedInputStream(FileInputStream(filePath), 32 * 1024).use { inputStream: InputStream ->
                HWPFDocument(inputStream)
            }
        } catch (e: Exception) {
            // Ghi lại lỗi
            AppLog.tag("DocTranslator").error(e, "Error opening document")
            null
        }
    }

    /**
     * Mở file DOCX. Hàm này an toàn với mật khẩu.
     * @param filePath Đường dẫn file gốc.
     * @param password Mật khẩu (nếu có).
     * @return Đối tượng XWPFDocument hoặc null nếu có lỗi.
     */
    private fun openDocxFile(filePath: String, password: String?): XWPFDocument? {
        // Any exception here, including a wrong password, is logged and turned into null.
        // translateDocx then turns that null into an empty result.
        return try {
            // Sử dụng BufferedInputStream để cải thiện hiệu năng đọc file
            BufferedInputStream(FileInputStream(filePath), 32 * 1024).use { inputStream: InputStream ->
                if (password.isNullOrEmpty()) {
                    XWPFDocument(inputStream)
                } else {
                    POIFSFileSystem(inputStream).use { fs ->
                        val decryptor = Decryptor.getInstance(EncryptionInfo(fs))
                        if (!decryptor.verifyPassword(password)) {
                            throw IllegalArgumentException("Wrong password")
                        }
                        XWPFDocument(decryptor.getDataStream(fs))
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.tag("DocxTranslator").error(e, "Error opening document")
            null
        }
    }

    /**
     * Lưu file DOC đã dịch.
     * @param document Tài liệu đã dịch.
     * @param originalFilePath Đường dẫn gốc để đặt tên file mới.
     * @return Đường dẫn file mới.
     */
    private fun saveDocFile(document: HWPFDocument, originalFilePath: String, context: Context): String {
        val originalFile = File(originalFilePath)
        // For example, "report.doc" becomes "report_translated.doc" in cache/translated_file. A
        // later file with the same base name overwrites it.
        val newFileName = "${originalFile.nameWithoutExtension}_translated.doc"

        val outputDir = File(context.cacheDir, "translated_file")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        val newFile = File(outputDir, newFileName)
        val newPath = newFile.absolutePath

        val startTime = System.currentTimeMillis()

        try {
            // Sử dụng BufferedOutputStream để tối ưu hiệu năng
            BufferedOutputStream(FileOutputStream(newPath), 32 * 1024).use { bos ->
                document.write(bos)
            }
            val endTime = System.currentTimeMillis()
            AppLog.tag("DocTranslator").debug("File written in ${endTime - startTime}ms. Saved at: $newPath")
        } catch (e: Exception) {
            AppLog.tag("DocTranslator").error(e, "Error saving translated file")
            return ""
        }
        // An empty string is returned when writing fails; the error is also logged.
        return newPath
    }

    /**
     * Lưu tài liệu đã dịch vào một file mới.
     * @param xwpfDoc Tài liệu đã dịch.
     * @param originalFilePath Đường dẫn file gốc để lấy tên.
     * @return Đường dẫn file mới.
     */
    private fun saveDocxFile(xwpfDoc: XWPFDocument, originalFilePath: String, context: Context): String {
        val originalFile = File(originalFilePath)
        // For example, "report.docx" becomes "report_translated.docx". The distinct extension
        // keeps .doc and .docx outputs of the same name apart.
        val newFileName = "${originalFile.nameWithoutExtension}_translated.docx"
        val outputDir = File(context.cacheDir, "translated_file")
        // Kiểm tra và tạo thư mục nếu chưa tồn tại
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        val newFile = File(outputDir, newFileName)
        val newPath = newFile.absolutePath

        val startTime = System.currentTimeMillis()
        try {
            // Tối ưu hóa ghi file bằng cách sử dụng BufferedOutputStream
            BufferedOutputStream(FileOutputStream(newPath), 32 * 1024).use { bos ->
                xwpfDoc.write(bos)
            }

            val endTime = System.currentTimeMillis()
            AppLog.tag("DocxTranslator").debug("File written in ${endTime - startTime}ms. Saved at: $newPath")
        } catch (e: Exception) {
            AppLog.tag("DocxTranslator").error(e, "Error saving translated file")
            return ""
        }
        // As with .doc, an empty string is returned when the write fails.
        return newPath
    }

    /**
     * Dịch các đoạn văn bản theo lô để tối ưu hiệu năng.
     * Đọc trực tiếp từ each paragraph.text getter và cập nhật bằng cách đặt lại text của các run.
     */
    private suspend fun translateDocxBatches(
        paragraphs: List<XWPFParagraph>,
        asyncScope: CoroutineScope,
        translateChunk: suspend (List<String>) -> List<String>
    ) {
        val startTime = System.currentTimeMillis()
        // Tính toán kích thước lô tối ưu (ví dụ: 1/4 tài liệu, tối thiểu 100)
        val chunkSize = (paragraphs.size / 4).let { if (it < 100) 100 else it }
        val batches = paragraphs.chunked(chunkSize)

        for ((index, batch) in batches.withIndex()) {
            // Lấy text trực tiếp từ paragraph.text getter
            val textsToTranslate = batch.map { it.text }

            // Gọi hàm dịch theo lô
            val translatedChunks = asyncScope.async {
                translateChunk(textsToTranslate)
            }.await()

            // Áp dụng các đoạn văn bản đã dịch vào đối tượng XWPFParagraph
            for ((paragraph, translatedText) in batch.zip(translatedChunks)) {
                // 1. Lấy danh sách tất cả các runs
                val runs = paragraph.runs

                // A paragraph without runs gets a new run holding the text, with default
                // formatting.
                if (runs.isEmpty()) {
                    // Nếu đoạn văn bản rỗng, KHÔNG gán text vào Paragraph.
                    // THAY VÀO ĐÓ: Tạo một Run mới và gán text.
                    val newRun = paragraph.createRun()
                    newRun.setText(translatedText) // Gán text đã dịch vào Run mới
                } else {
                    // 2. Đặt nội dung văn bản mới cho Run đầu tiên (giữ nguyên định dạng)
                    paragraph.runs.first().setText(translatedText, 0)

                    // 3. XÓA bỏ TẤT CẢ các runs còn lại (từ cuối danh sách trở về)
                    // Bắt đầu từ Run cuối cùng và xóa cho đến Run thứ 1 (chỉ giữ lại Run thứ 0)
                    for (i in paragraph.runs.size - 1 downTo 1) {
                        // Only the first run's formatting survives. Runs are removed from the end
                        // so that the indices of the runs still to be removed do not shift.
                        paragraph.removeRun(i)
                    }
                }
            }
            AppLog.tag("DocxTranslator").debug("Finished translating batch ${index + 1}")
        }
        AppLog.tag("DocxTranslator").debug("Translated and applied text in ${System.currentTimeMillis() - startTime}ms")
    }

    /**
     * Dịch các đoạn văn bản theo lô.
     * Đọc bằng paragraph.text và ghi bằng paragraph.replaceText.
     */
    private suspend fun translateDocBatches(
        document: HWPFDocument,
        paragraphs: List<TextParagraph>,
        asyncScope: CoroutineScope,
        translateChunk: suspend (List<String>) -> List<String>
    ) {
        val startTime = System.currentTimeMillis()
        // Tính toán kích thước lô tối ưu
        val chunkSize = (paragraphs.size / 4).let { if (it < 100) 100 else it }
        val batches = paragraphs.chunked(chunkSize)
        // Every batch is translated before any paragraph is modified. This keeps the document
        // unchanged while the texts are being read.
        val translatedParagraphsMap = mutableMapOf<Int, String>()

        // Duyệt qua từng lô để dịch
        for (batch in batches) {
            val textsToTranslate = batch.map { it.text }

            // Gọi hàm dịch theo lô
            val translatedChunks = asyncScope.async {
                translateChunk(textsToTranslate)
            }.await()

            // Lưu kết quả vào bản đồ
            batch.zip(translatedChunks).forEach { (paragraph, translatedText) ->
                translatedParagraphsMap[paragraph.paragraph.startOffset] = translatedText
            }
        }

        // Thay thế văn bản trong tài liệu gốc
        val range = document.range

        // Sử dụng vòng lặp ngược để tránh lỗi khi chỉ số bị thay đổi
        for (i in range.numParagraphs() - 1 downTo 0) {
            val paragraph = range.getParagraph(i)

            // Kiểm tra xem đoạn văn này có trong danh sách đã dịch không
            val translatedText = translatedParagraphsMap[paragraph.startOffset]

            // isTranslatable is checked again against the paragraph's current text, not just the
            // stored copy.
            if (translatedText != null && isTranslatable(paragraph.text())) {
                // Khối try-catch bổ sung để xử lý lỗi
                try {
                    // If a single paragraph fails to update, the error is logged and the loop goes
                    // on. The rest of the document is still written.
                    try {
                        // Thay thế toàn bộ nội dung đoạn bằng văn bản đã dịch
                        paragraph.replaceText(paragraph.text(), translatedText)

                    } catch (e: Exception) {
                        // Ghi lại lỗi nếu có, để bạn biết đoạn nào gây ra vấn đề
                        AppLog.tag("DocTranslator").error(e, "Lỗi nghiêm trọng khi thay thế text trong paragraph. (Đoạn này đã được xử lý bằng cách an toàn nhất)")
                    }

                } catch (e: Exception) {
                    // Ghi lại lỗi nếu có, để bạn biết đoạn nào gây ra vấn đề
                    AppLog.tag("DocTranslator").error(e, "Lỗi khi cập nhật đoạn văn bản $i: '${paragraph.text()}'")
                }
            }
        }

        AppLog.tag("DocTranslator").debug("Translated and applied text in ${System.currentTimeMillis() - startTime}ms")
    }
}
