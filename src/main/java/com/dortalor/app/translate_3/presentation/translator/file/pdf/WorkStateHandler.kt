/*
 * Turns a WorkManager WorkInfo for a translation job into view-model state. run reads the work's
 * state, output data and progress, then branches on the state. Unfinished work shows progress.
 * Success builds a DetailFileModel for the output path, saves it and increments a stored counter.
 * Failure maps the output message to an event and an ErrorStatus, and cancellation sets
 * CancelledStatus. Each UI change goes through _uiState.update and copies the current state,
 * replacing only translateStatus.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.utils.FileUtils
import com.dortalor.android.datasourceadapter.utils.ScreenUtils
import androidx.work.WorkInfo
import com.dortalor.android.datasourceadapter.translate2.CancelledStatus
import com.dortalor.android.datasourceadapter.translate2.ErrorStatus
import com.dortalor.android.datasourceadapter.translate2.InProgressStatus
import com.dortalor.android.datasourceadapter.translatefile.NoInternetEvent
import com.dortalor.android.datasourceadapter.translatefile.FileBrokenEvent
import com.dortalor.android.datasourceadapter.translatefile.TranslateFailEvent
import com.dortalor.android.datasourceadapter.translate2.copy
import com.dortalor.android.datasourceadapter.translate2.SucceededStatus
import com.dortalor.android.datasourceadapter.utils.AppUtils
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import kotlinx.coroutines.flow.update

class WorkStateHandler(
    private val workState: WorkInfo?,
    private val viewModel: FileTranslateViewModel
) {

    fun run() {

        if (workState == null) return
        val state = workState.state
        val data = workState.outputData
        val progress = workState.progress

        // Matching on ordinal ties each branch to the declaration order of WorkInfo.State's
        // constants; an ordinal not listed leaves the state unchanged.
        when (state.ordinal) {
            // Not finished yet: show the current progress
            0, 1, 4 -> {
                // The value must have been stored as a Float; a missing key or a value of another
                // type, such as Int, falls back to 0f.
                val progressPercent = progress.keyValueMap["file_translated_percent"] as? Float ?: 0f
                viewModel._uiState.update {
                    it.copy(
                        translateStatus = InProgressStatus(progressPercent)
                    )
                }
            }

            // Finished with a translated file
            2 -> {
                AnalyticsTracker.logFileTranslateResult(true)
                val outputPath =
                    data.getString("file_translated_key") ?: ""
                // If the output key is missing, an empty string is saved as the path.
                viewModel.saveTranslatedDocumentToDB(outputPath)
                // The name is the text after the last slash: /data/out/report.docx gives
                // report.docx, and a path without any slash is used whole.
                val fileName = outputPath.split("/").last()
                val createTime = AppUtils.formatTime(System.currentTimeMillis())
                // A directory is measured as a whole and a regular file by its length; a missing
                // file, or null from getFile, leaves the size as an empty string.
                val fileSize = FileUtils.getFile(outputPath)?.let { f ->
                    val size =
                        if (f.isDirectory) FileUtils.getDirectorySize(f)
                        else if (f.exists() && f.isFile) f.length()
                        else -1L

                    if (size == -1L) "" else ScreenUtils.formatFileSize(size)
                } ?: ""
                val fileType = FileUtils.getFileExtension(outputPath).uppercase()
                viewModel.translatedFileDetail = DetailFileModel(
                    fileName = fileName,
                    lastDate = createTime,
                    sizeFile = fileSize,
                    uri = outputPath,
                    type = fileType,
                )
                val detail = viewModel.translatedFileDetail
                if (detail != null) {
                    viewModel._uiState.update {
                        it.copy(
                            translateStatus = SucceededStatus(detail),
                        )
                    }
                    // The stored count is read, raised by one and written back under
                    // PREF_SAVE_COUNT_TRANSLATE_FILE; apply changes memory at once and writes to
                    // disk in the background.
                    val translateFileCount = viewModel.translateFileCount() + 1
                    val editor = viewModel.sharePreferenceProvider.sharedPreferences.edit()
                    editor.putInt("PREF_SAVE_COUNT_TRANSLATE_FILE", translateFileCount)
                    editor.apply()
                }
            }

            // Failed: report the error message from the work output
            3 -> {
                AnalyticsTracker.logFileTranslateResult(false)
                val errorMessage = data.getString("state_message_key") ?: ""
                // Only these four messages send an event, and two of them share FileBrokenEvent;
                // any other message sends nothing but still reaches the ErrorStatus below.
                when (errorMessage) {
                    "err_network_error" -> {
                        viewModel.sendEvent(NoInternetEvent)
                    }
                    "err_file_type_invalid" -> {
                        viewModel.sendEvent(FileBrokenEvent)
                    }
                    "err_file_not_found" -> {
                        viewModel.sendEvent(FileBrokenEvent)
                    }
                    "err_undefined" -> {
                        viewModel.sendEvent(TranslateFailEvent)
                    }
                    else -> {
                    }
                }
                viewModel._uiState.update {
                    // ErrorStatus carries the raw message, or an empty string when the key is
                    // absent, whatever event was sent above.
                    it.copy(translateStatus = ErrorStatus(data.getString("state_message_key") ?: ""))
                }
            }

            // Cancelled
            5 -> {
                viewModel._uiState.update { it.copy(translateStatus = CancelledStatus.instance) }
            }
        }
    }

}
