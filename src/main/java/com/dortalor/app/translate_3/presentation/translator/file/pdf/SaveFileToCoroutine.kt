/*
 * Copies a translated file from local storage into a caller-chosen content Uri and reports the
 * result to the view model as a SavingFileSuccess or SavingFileFail event. Any failure in the copy
 * block logs the error, records a fail analytics event and stops. Such failures include a thrown
 * exception and a null output stream. Only after the copy finishes does a second block record
 * success and send the success event carrying the file model.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf

import android.net.Uri
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.translate2.SavingFileFail
import com.dortalor.android.datasourceadapter.translate2.SavingFileSuccess
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import java.io.File
import java.io.FileInputStream

suspend fun saveFileToCoroutine(
    file: DetailFileModel,
    viewModel: FileTranslateViewModel,
    uriResult: Uri
) {
    try {
        val translatedFile = File(file.uri)
        // A missing source file is reported without logging or analytics, unlike the exceptions
        // caught below.
        if (!translatedFile.exists()) {
            viewModel.sendEvent(SavingFileFail)
            return
        }

        // A null output stream is reported as a failure
        viewModel.context.contentResolver.openOutputStream(uriResult)?.use { outputStream ->
            FileInputStream(translatedFile).use { inputStream ->
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream, so a 2500-byte file is written as chunks of
                // 1024, 1024 and 452 bytes.
                while (inputStream.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.flush()
                inputStream.close()
                outputStream.close()
            }
        } ?: throw IllegalStateException("No output stream for destination")

    } catch (e: Exception) {
        LoggerProvider2.logError(e)
        AnalyticsTracker.logEvent("ft_translate_file", "result_save_file", null, null, "fail")
        viewModel.sendEvent(SavingFileFail)
        return
    }

    try {
        AnalyticsTracker.logEvent("ft_translate_file", "result_save_file", null, null, "success")
        viewModel.sendEvent(SavingFileSuccess(file))
    } catch (e: Exception) {
        LoggerProvider2.logError(e)
        AnalyticsTracker.logEvent("ft_translate_file", "result_save_file", null, null, "fail")
        viewModel.sendEvent(SavingFileFail)
    }
}
