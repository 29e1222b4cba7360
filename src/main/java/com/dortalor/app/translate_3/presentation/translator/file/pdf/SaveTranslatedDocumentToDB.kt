/*
 * Builds a DocumentModel for a translated file and stores it through the view model's repository.
 * It returns silently when the translated path or the selected source file does not exist. The
 * display name comes from the selected source file, while size and type come from the translated
 * path. The language pair is read from the current UI state at call time.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf

import com.dortalor.android.datasourceadapter.utils.FileUtils
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.TranslateFileType
import java.io.File

suspend fun saveTranslatedDocumentToDB(viewModel: FileTranslateViewModel, translatedFilePath: String) {
    val translateKeyFile = File(translatedFilePath)
    if (!translateKeyFile.exists()) {
        return
    }
    // A null selectedFile does not stop the save; it yields an empty fileName below.
    if (viewModel.selectedFile?.exists() == false) {
        return
    }
    val fileName = viewModel.selectedFile?.nameWithoutExtension ?: ""
    // Directories report their total length, missing or non-regular files report -1
    val fileSize = if (translateKeyFile.isDirectory) {
        FileUtils.getDirectorySize(translateKeyFile)
    } else if (translateKeyFile.exists() && translateKeyFile.isFile) {
        translateKeyFile.length()
    } else {
        -1L
    }
    // The extension is uppercased to match enum constant names, so "pdf" becomes "PDF".
    val extension = FileUtils.getFileExtension(translateKeyFile).uppercase()
    // Unknown extensions fall back to PDF
    val fileType = try {
        TranslateFileType.valueOf(extension)
    } catch (e: IllegalArgumentException) {
        TranslateFileType.PDF
    }
    val translatedDocumentModel = DocumentModel(
        path = translatedFilePath,
        fileName = fileName,
        fileSize = fileSize,
        fileType = fileType,
        languageFrom = viewModel._uiState.value.languageFrom,
        languageTo = viewModel._uiState.value.languageTo,
        timeStamp = System.currentTimeMillis()
    )
    viewModel.translatedDocumentUseCase.documentTranslatedRepository.addOrUpdateDocument(
        translatedDocumentModel
    )
}
