/*
 * Runs one office document translation as a background WorkManager job. doWork reads the path,
 * languages and optional password from the input data. It rejects a missing file, empty languages,
 * no network or an extension it does not accept, then picks a translator by file type. The
 * translator receives the path, the password, a shared IO scope and a callback that sends each
 * batch of texts to translateTexts, which uses the languages doWork stored in fields. Every
 * failure returns a result with a message under "state_message_key"; success returns the
 * translated file's path under "file_translated_key".
 */
package com.dortalor.app.translate_3.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.dortalor.android.datasourceadapter.utils.AppUtils
import android.net.ConnectivityManager
import com.dortalor.android.datasourceadapter.factory.NetworkChecker
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.text.TextTranslator
import com.dortalor.android.datasourceadapter.utils.FileUtils
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.model.TranslateFileType
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase
import com.dortalor.app.translate_3.presentation.translator.file.office.excel.XlsxTranslator
import com.dortalor.app.translate_3.presentation.translator.file.office.slide.PptxTranslator
import com.dortalor.app.translate_3.presentation.translator.file.office.word.OfficeWordTranslator
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@HiltWorker
class TranslateOfficeWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val normalTranslateUseCase: NormalTranslateUseCase,
    internal val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    private val context: Context = appContext
    /**
     * Both stay empty until doWork fills them from the input data; translateTexts reads them, so
     * they must be set before the translator calls back.
     */
    private var fromLanguage: String = ""
    private var toLanguage: String = ""
    internal var filePath: String = ""

    var password: String? = null

    /**
     * Lazy, so the translators' scope is built only once a translator is actually run, and the same
     * instance is reused afterwards.
     */
    private val translatorLazy = lazy {
        CoroutineScope(ioDispatcher)
    }

    private suspend fun translateTexts(
        texts: List<String>
    ): List<String> {
        // getOrNull turns a failed use-case result into null, and the exception thrown here is not
        // caught in this method, so it leaves through the translator's callback.
        val result = normalTranslateUseCase(
            NormalTranslateRequest("", fromLanguage, toLanguage, texts)
        ).getOrNull() ?: throw IllegalStateException("Translation request failed")

        // A failed call fails the translation; an empty result returns the source texts
        // unchanged, so the document keeps its original text instead of blanks.
        if (result.translatedText.isEmpty()) {
            with(LoggerProvider2.logger) {
                tag("TranslateOfficeWorker")
                e("Translation failed for texts: $texts")
            }
            return texts
        }

        return result.translatedText
    }

    override suspend fun doWork(): Result {

        // get data from worker
        filePath = inputData.getString("input_file_path") ?: ""
        val realFileName = inputData.getString("input_real_file_name")
        fromLanguage = inputData.getString("input_from_language") ?: ""
        toLanguage = inputData.getString("input_to_language") ?: ""
        password = inputData.getString("input_password")

        // check file
        val inputFile = if (filePath.isNotEmpty()) {
            val file = File(filePath)
            file
        } else {
            null
        }
        // The first matching check wins: a missing file with empty languages reports only
        // "err_file_not_found", and a null inputFile falls into that branch because null != true.
        val errorState = when {
            filePath.isEmpty() || inputFile?.exists() != true -> {
                "err_file_not_found"
            }

            fromLanguage.isEmpty() -> {
                "err_from_language_invalid"
            }

            toLanguage.isEmpty() -> {
                "err_to_language_invalid"
            }

            else -> null
        }

        if (errorState != null) {
            return Result.failure(
                workDataOf(
                    "state_message_key" to errorState
                )
            )
        }

        // inputFile cannot be null here, because a null file already returned above; lowercasing
        // lets "DOCX" match "docx".
        val fileExtension = FileUtils.getFileExtension(inputFile!!).lowercase()
        var errorStateMsg: String? = null
        // Connectivity is checked before the extension, so when offline the result is
        // "err_network_error" whatever the file type.
        if (!NetworkChecker(context.getSystemService(ConnectivityManager::class.java)).isConnected) {
            errorStateMsg = "err_network_error"
        } else when {
            // These empty branches only accept the extensions; an accepted one such as "txt" still
            // fails below unless getFileType maps it to a type that gets a translator.
            fileExtension == "doc" -> {}
            fileExtension == "ppt" -> {}
            fileExtension == "txt" -> {}

            fileExtension == "xls" -> {}
            fileExtension == "docx" -> {}
            fileExtension == "pptx" -> {}
            fileExtension == "xlsx" -> {}

            else -> {
                errorStateMsg = "err_file_type_invalid"
            }
        }
        if (errorStateMsg != null) {
            return Result.failure(
                workDataOf(
                    "state_message_key" to errorStateMsg
                )
            )
        }

        // create the translator for the file type
        var translator: TextTranslator? = null
        // The translator is chosen from AppUtils.getFileType, not from the extension checked
        // above, and the XLS and PPT branches leave it null.
        when (AppUtils.getFileType(File(filePath))) {
            TranslateFileType.DOC -> {
                with(LoggerProvider2.logger) {
                    tag("TranslateOfficeWorker")
                    d("Creating DOC translator")
                }
                translator = OfficeWordTranslator(0)
            }

            TranslateFileType.DOCX -> {
                with(LoggerProvider2.logger) {
                    tag("TranslateOfficeWorker")
                    d("Creating DOCX translator")
                }
                translator = OfficeWordTranslator(1)
            }

            TranslateFileType.XLS -> {
                with(LoggerProvider2.logger) {
                    tag("TranslateOfficeWorker")
                    d("Creating XLS translator")
                }
                translator = null
            }

            TranslateFileType.XLSX -> {
                with(LoggerProvider2.logger) {
                    tag("TranslateOfficeWorker")
                    d("Creating XLSX translator")
                }
                translator = XlsxTranslator()
            }


            TranslateFileType.PPT -> {
                with(LoggerProvider2.logger) {
                    tag("TranslateOfficeWorker")
                    d("Creating PPT translator")
                }
                translator = null
            }

            TranslateFileType.PPTX -> {
                with(LoggerProvider2.logger) {
                    tag("TranslateOfficeWorker")
                    d("Creating PPTX translator")
                }
                translator = PptxTranslator()
            }

            else -> {
                with(LoggerProvider2.logger) {
                    tag("TranslateOfficeWorker")
                    e("Unsupported file type for translation: ${AppUtils.getFileType(File(filePath))}")
                }
            }
        }

        // A null translator, from the XLS, PPT or else branches, fails the work; this message is
        // literal text with the type name rather than one of the "err_" keys used elsewhere.
        if (translator == null) {
            return Result.failure(
                workDataOf(
                    "state_message_key" to "Invalid file type: ${AppUtils.getFileType(File(filePath))}"
                )
            )
        }

        // The callback can be called many times for one file. Each batch goes through
        // translateTexts, so a failed batch fails the file and the translator returns an empty path.
        val translatedFilePath = translator.translateFile(
            filePath,
            password,
            translatorLazy.value,
            { texts ->
                with(LoggerProvider2.logger) {
                    tag("TranslateOfficeWorker")
                    d("Translating texts: $texts")
                }
                // translateTexts either returns the translated list, returns the input texts
                // unchanged when the service gives an empty list, or throws, so each batch gets a
                // list back or an exception.
                translateTexts(texts)
            },
            context
        )
        // An empty returned path is the only failure signal this method reads from the translator,
        // and it maps to "err_undefined".
        if (translatedFilePath.isEmpty()) {
            return Result.failure(
                workDataOf(
                    "state_message_key" to "err_undefined"
                )
            )
        }

        with(LoggerProvider2.logger) {
            tag("TranslateOfficeWorker")
            d("Translation completed for file: $filePath")
        }

        // The output path is returned under "file_translated_key" to whoever observes this work.
        return Result.success(
            workDataOf(
                "file_translated_key" to translatedFilePath
            )
        )
    }
}
