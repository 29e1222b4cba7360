package com.dortalor.android.datasourceadapter.utils

import android.app.Application
import android.net.Uri
import android.text.format.Formatter
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import com.dortalor.app.translate_3.domain.model.TranslateFileType
import com.translater.language.translator.voice.photo.R
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's application object and the file helpers of the file screens, over utilcode.
 */
object AppUtils {
    /** The locale the app shows while it follows the system language, as the locale-change receiver last saw it. */
    @JvmField
    var currentLocale: Locale? = null

    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    /** A file's date as the file lists show it, e.g. 05/03/2025. */
    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(Date(time))

    /** A byte count in the largest unit that keeps it short, e.g. 1.2 MB. */
    @JvmStatic
    fun formatSize(size: Long): String = Formatter.formatShortFileSize(getApp(), size)

    @JvmStatic
    fun isPdfFile(file: File): Boolean = file.extension.equals("pdf", ignoreCase = true)

    /** The icon the file lists show for a document type: Word, Excel and PowerPoint have their own, the rest the PDF one. */
    @JvmStatic
    fun getFileIconRes(type: TranslateFileType): Int = when (type) {
        TranslateFileType.DOCX, TranslateFileType.DOC -> R.drawable.icon_file_2
        TranslateFileType.XLSX, TranslateFileType.XLS -> R.drawable.icon_file_3
        TranslateFileType.PPTX, TranslateFileType.PPT -> R.drawable.icon_file_4
        else -> R.drawable.ic_icon_pdf
    }

    /** The document type of [file] by its extension in any case, or null for a type the app does not translate. */
    @JvmStatic
    fun getFileType(file: File): TranslateFileType? =
        TranslateFileType.entries.firstOrNull { it.name.equals(file.extension, ignoreCase = true) }

    /** The document types the file picker offers for translation: PDF, Word, Excel and PowerPoint. */
    @JvmStatic
    fun getStoragePermissions(): List<String> = listOf(
        "application/pdf",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    )

    /**
     * The file a content uri stands for, read from its "_data" column; null when the provider
     * gives no readable path. code names the branch of the uri parsing, for the log.
     */
    @JvmStatic
    fun getFileFromUri(uri: Uri, selection: String?, selectionArgs: Array<String>?, code: String): File? {
        val cursor = getApp().contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null) ?: return null
        return cursor.use {
            if (!it.moveToFirst()) return null
            val index = it.getColumnIndex("_data")
            if (index < 0) return null
            val path = it.getString(index) ?: return null
            File(path)
        }
    }

    @JvmStatic
    fun writeFileFromInputStream(file: File, stream: InputStream, listener: FileIOUtils.OnProgressUpdateListener?): Boolean =
        FileIOUtils.writeFileFromIS(file, stream, listener)
}
