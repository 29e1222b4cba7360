package com.dortalor.app.translate_3.presentation.translator.file.pdf

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader
import com.dortalor.android.datasourceadapter.paragraph.PdfFileInfo
import com.dortalor.android.datasourceadapter.pdf.FileProvider
import com.dortalor.android.datasourceadapter.pdf.PdfDocument
import com.dortalor.android.datasourceadapter.pdfutil.FontFileResolver
import com.dortalor.android.datasourceadapter.translate2.FileEvent
import com.dortalor.android.datasourceadapter.translate2.InvalidPasswordEvent
import com.dortalor.android.datasourceadapter.translate2.NoneStatus
import com.dortalor.android.datasourceadapter.translate2.StartStatus
import com.dortalor.android.datasourceadapter.translate2.TranslateFileUiState
import com.dortalor.android.datasourceadapter.translate2.copy
import com.dortalor.android.datasourceadapter.translatefile.DownloadFontAssetsEvent
import com.dortalor.android.datasourceadapter.translatefile.FileBrokenEvent
import com.dortalor.android.datasourceadapter.translatefile.InputPasswordEvent
import com.dortalor.android.datasourceadapter.translatefile.NoContentEvent
import com.dortalor.android.datasourceadapter.translatefile.RetryTranslateEvent
import com.dortalor.android.datasourceadapter.translatefile.ShowDownloadAndTranslateEvent
import com.dortalor.android.datasourceadapter.translatefile.ShowDownloadingEvent
import com.dortalor.android.datasourceadapter.translatefile.SystemErrorEventOne
import com.dortalor.android.datasourceadapter.translatefile.WatchRewardEvent
import com.dortalor.android.datasourceadapter.utils.AppUtils
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.TranslateFileType
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode
import com.dortalor.app.translate_3.service.TranslateFileWorker
import com.dortalor.app.translate_3.service.TranslateOfficeWorker
import com.dortalor.app.translate_3.utils.AppDispatcher
import com.dortalor.app.translate_3.utils.AppDispatchers
import com.dortalor.app.translate_3.utils.EventChannel
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.text.PDFTextStripper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared by the file screens (preview, result): checks the picked document, runs its translation
 * in WorkManager (PDF in TranslateFileWorker, Office files in TranslateOfficeWorker) and turns the
 * work's states into the screen's status and events.
 */
@HiltViewModel
class FileTranslateViewModel @Inject constructor(
    private val languageDetectUseCase: LanguageDetectUseCase,
    private val getLanguageByCodeUseCase: GetLanguageByCodeUseCase,
    private val processAppSession: PreferenceFlagStore,
    private val eventChannel: EventChannel<FileEvent>,
    val translatedDocumentUseCase: DocumentTranslatedHolder,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @AppDispatcher(AppDispatchers.MainIntermediate) private val mainDispatcherIntermediate: CoroutineDispatcher,
    @ApplicationContext val context: Context,
    val sharePreferenceProvider: SharePreferenceProvider,
    private val remoteConfigController: RemoteConfigRepository,
    private val saveDecryptedPdfFileUseCase: FileProviderLoader
) : ViewModel() {

    val _uiState = MutableStateFlow(
        TranslateFileUiState(TranslateFileType.PDF, LanguageModel.ENGLISH, LanguageModel.ENGLISH, NoneStatus.instance, 0)
    )
    val uiState: StateFlow<TranslateFileUiState> = _uiState.asStateFlow()
    val eventFlow: Flow<FileEvent> = eventChannel.eventFlow

    var selectedFile: File? = null
        private set
    var translatedFileDetail: DetailFileModel? = null
    private var password = ""
    private var onFileChecked: ((PdfFileInfo) -> Unit)? = null
    private var translateWorkId: UUID? = null
    private var workStateJob: Job? = null

    private val workManager by lazy { WorkManager.getInstance(context) }

    /** The type of the translated file (else of the picked one), for sharing and saving it. */
    val fileMimeType: String
        get() {
            val path = translatedFileDetail?.uri ?: selectedFile?.path ?: ""
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase()) ?: "application/pdf"
        }

    val fileName: String
        get() = translatedFileDetail?.fileName ?: ""

    fun sendEvent(event: FileEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    fun translateFileCount(): Int =
        sharePreferenceProvider.sharedPreferences.getInt("PREF_SAVE_COUNT_TRANSLATE_FILE", 0)

    /** A new file: its type is read from its extension, its status and password start over. */
    fun updateFile(path: String) {
        val file = File(path)
        selectedFile = file
        password = ""
        translatedFileDetail = null
        val state = _uiState.value
        _uiState.value = TranslateFileUiState(
            AppUtils.getFileType(file) ?: TranslateFileType.PDF, state.languageFrom, state.languageTo, NoneStatus.instance, 0
        )
    }

    fun updateLanguage(languageFrom: LanguageModel, languageTo: LanguageModel) {
        _uiState.update { it.copy(languageFrom = languageFrom, languageTo = languageTo) }
    }

    fun clearStatus() {
        _uiState.update { it.copy(translateStatus = NoneStatus.instance) }
    }

    /**
     * Opens the picked file and hands what it found to onFileChecked; a file that can't be used
     * sends one event instead (password wanted, wrong password, broken, no text).
     */
    fun checkFile(onFileChecked: (PdfFileInfo) -> Unit) {
        this.onFileChecked = onFileChecked
        viewModelScope.launch(ioDispatcher) {
            val file = selectedFile
            if (file == null || !file.exists()) {
                sendEvent(FileBrokenEvent)
                return@launch
            }
            when (_uiState.value.translateFileType) {
                TranslateFileType.PDF -> checkPdfFile(file)?.let(onFileChecked)
                TranslateFileType.XLSX -> CheckXlsxFileAction(this@FileTranslateViewModel, password, onFileChecked).run()
                else -> onFileChecked(PdfFileInfo(0, 0))
            }
        }
    }

    private suspend fun checkPdfFile(file: File): PdfFileInfo? {
        try {
            PDDocument.load(file, password).use { document ->
                val pageCount = document.numberOfPages
                val stripper = PDFTextStripper()
                var pageHasTextFrom = -1
                var firstText = ""
                for (page in 1..pageCount) {
                    stripper.startPage = page
                    stripper.endPage = page
                    firstText = stripper.getText(document).trim()
                    if (firstText.isNotEmpty()) {
                        pageHasTextFrom = page - 1
                        break
                    }
                }
                _uiState.update { it.copy(documentPageCount = pageCount) }
                if (pageHasTextFrom == -1) {
                    sendEvent(NoContentEvent)
                    return null
                }
                // The workers open the file without a password: an opened protected file is
                // translated from its unprotected copy.
                if (document.isEncrypted && password.isNotEmpty()) {
                    val fileProvider = saveDecryptedPdfFileUseCase.fileProvider as FileProvider
                    selectedFile = File(fileProvider.saveDecryptedPDFFile(PdfDocument(document), file.path))
                }
                return PdfFileInfo(pageCount, pageHasTextFrom, firstText, false, false, false, true)
            }
        } catch (e: InvalidPasswordException) {
            sendEvent(if (password.isEmpty()) InputPasswordEvent else InvalidPasswordEvent(System.currentTimeMillis()))
        } catch (e: Exception) {
            sendEvent(FileBrokenEvent)
        }
        return null
    }

    fun updateFilePassword(password: String) {
        this.password = password
    }

    /** Checks the file again with the entered password, handing the result to the same callback. */
    fun checkFilePassword(password: String) {
        this.password = password
        onFileChecked?.let { checkFile(it) }
    }

    /** The fonts a translated PDF is written with ship in the app's assets. */
    private fun isFontAssetsReady(): Boolean {
        val fontPath = FontFileResolver.fontFileName(LanguageCode.findLanguageByCode(_uiState.value.languageTo.code))
        return runCatching { context.assets.open(fontPath).close() }.isSuccess
    }

    fun checkFontAssets() {
        val isPdf = _uiState.value.translateFileType == TranslateFileType.PDF
        sendEvent(if (!isPdf || isFontAssetsReady()) RetryTranslateEvent else DownloadFontAssetsEvent)
    }

    fun fetchFontAssets() {
        sendEvent(ShowDownloadingEvent)
        sendEvent(if (isFontAssetsReady()) ShowDownloadAndTranslateEvent else SystemErrorEventOne)
    }

    /** A session translates at once; without one a rewarded ad comes first. */
    fun checkThenTranslate() {
        if (processAppSession.isSessionActive()) translate() else sendEvent(WatchRewardEvent)
    }

    /** Starts the translation work and follows its states until it ends. */
    fun translate() {
        val file = selectedFile
        if (file == null) {
            sendEvent(FileBrokenEvent)
            return
        }
        val state = _uiState.value
        val isPdf = state.translateFileType == TranslateFileType.PDF
        val pageLimit = if (processAppSession.isSessionActive()) -1
        else remoteConfigController.getTranslateFileConfig().limitNumberTranslatePage
        val request = OneTimeWorkRequest.Builder(
            if (isPdf) TranslateFileWorker::class.java else TranslateOfficeWorker::class.java
        ).setInputData(
            workDataOf(
                "input_file_path" to file.path,
                "input_real_file_name" to file.name,
                "input_from_language" to state.languageFrom.code,
                "input_to_language" to state.languageTo.code,
                "input_password" to password,
                "input_number_of_page_should_be_translated" to pageLimit
            )
        ).build()
        _uiState.update { it.copy(translateStatus = StartStatus.instance) }
        translateWorkId = request.id
        workManager.enqueueUniqueWork("translate_file", ExistingWorkPolicy.REPLACE, request)
        workStateJob?.cancel()
        workStateJob = viewModelScope.launch(mainDispatcherIntermediate) {
            workManager.getWorkInfoByIdFlow(request.id).collect { WorkStateHandler(it, this@FileTranslateViewModel).run() }
        }
    }

    fun cancelTranslateFile() {
        translateWorkId?.let { workManager.cancelWorkById(it) }
    }

    fun saveTranslatedDocumentToDB(translatedFilePath: String) {
        viewModelScope.launch(ioDispatcher) { saveTranslatedDocumentToDB(this@FileTranslateViewModel, translatedFilePath) }
    }

    /** Copies the translated file to the place the user picked; the outcome comes as an event. */
    fun saveFileTo(uri: Uri) {
        val detail = translatedFileDetail ?: return
        viewModelScope.launch(ioDispatcher) { saveFileToCoroutine(detail, this@FileTranslateViewModel, uri) }
    }
}
