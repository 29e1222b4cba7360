/*
 * Opens a PDF from a path given through updatePathFile, then renders its pages in batches of five
 * into a state flow. loadPDFFile does the opening. On a password error it publishes
 * PasswordRequired or InvalidPassword. On success it saves a decrypted copy if needed, sets the
 * page limit, publishes PdfFileInfo and renders the first batch. loadPdfPageFrom renders later
 * batches within that limit. updatePathFile must be called first; without a path, both loaders
 * return without doing anything.
 */
package com.dortalor.app.translate_3.presentation.translator.file.viewer

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.dortalor.android.datasourceadapter.collector.InvalidPassword
import com.dortalor.android.datasourceadapter.collector.LoadError
import com.dortalor.android.datasourceadapter.collector.PasswordRequired
import com.dortalor.android.datasourceadapter.collector.PdfFileInfo
import com.dortalor.android.datasourceadapter.collector.PdfViewerCollector
import com.dortalor.android.datasourceadapter.collector.PdfViewerLoading
import com.dortalor.android.datasourceadapter.collector.PdfViewerState
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2 as Logger
import com.dortalor.android.datasourceadapter.pdf.FileProvider
import com.dortalor.android.datasourceadapter.pdf.PdfDocument
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader
import com.dortalor.android.datasourceadapter.loaders.FileProviderWrapper
import com.dortalor.app.translate_3.domain.model.DetailFileModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each injected wrapper is used only through its fileProvider cast to FileProvider.
 */
@HiltViewModel
class PdfViewerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val renderPdfPageByDefaultUseCase: FileProviderWrapper,
    private val clearPdfPageCacheUseCase: FileProviderHolder,
    private val processAppSession: PreferenceFlagStore,
    private val remoteConfigController: RemoteConfigRepository,
    private val saveDecryptedPdfFileUseCase: FileProviderLoader
) : ViewModel() {
    val dataFile =
        savedStateHandle.get<DetailFileModel>("DATA_FILE")
    /**
     * When true, the page limit is lifted and every page can be rendered.
     */
    var isOpenFromExternal = false
        private set

    /**
     * Starts as PdfViewerLoading; loadPDFFile replaces it with PasswordRequired, InvalidPassword,
     * LoadError or PdfFileInfo.
     */
    val _uiState: MutableStateFlow<PdfViewerState> =
        MutableStateFlow(PdfViewerLoading)
    val uiState: StateFlow<PdfViewerState> = _uiState.asStateFlow()

    private val translateFileConfig = remoteConfigController.getTranslateFileConfig()
    /**
     * Set after an InvalidPasswordException and never reset, so a later successful load writes a
     * decrypted copy.
     */
    private var isDocumentEncrypted = false

    /**
     * Exclusive upper bound on rendered page indices; it stays 0 until a load succeeds.
     */
    internal var maxPageShouldBeTranslated: Int = 0
    /**
     * -1 means no page is locked.
     */
    private var lockedPageIndex: Int = -1

    private var pathFile = ""
    private var document: PdfDocument? = null
    private var password = ""
    var documentPageCount: Int = 0

    companion object {
        private const val PAGE_COUNT_SHOULD_BE_TRANSLATED_EACH_TIME = 5
    }

    fun loadPDFFile(
        password: String? = "",
        isPasswordValid: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // A null argument keeps the stored value; the load below uses the argument itself.
            password?.let { this@PdfViewerViewModel.password = it }
            if (pathFile.isEmpty()) {
                return@launch
            }
            runCatching {
                PdfDocument.loadDocument(File(pathFile), password)
            }.onFailure {
                // Both branches for a wrong password set the encrypted flag. InvalidPassword
                // carries the current time so that repeated wrong attempts produce differing
                // values.
                when (it) {
                    is InvalidPasswordException -> {
                        isDocumentEncrypted = true

                        if (password.isNullOrEmpty()) {
                            _uiState.update { PasswordRequired }
                        } else {
                            _uiState.update { InvalidPassword(System.currentTimeMillis()) }
                        }
                    }

                    else -> {
                        _uiState.update { LoadError }
                    }
                }
                // Every failure is logged, whichever state was published.
                Logger.log(this.javaClass.simpleName, Log.ERROR, it.toString())
            }.onSuccess { pdfDocument ->
                isPasswordValid?.invoke()

                document = pdfDocument
                // pathFile is redirected to the decrypted copy, so later batches and the shown
                // file name use it.
                if (isDocumentEncrypted) {
                    pathFile = (saveDecryptedPdfFileUseCase.fileProvider as FileProvider)
                        .saveDecryptedPDFFile(pdfDocument, pathFile)
                }
                documentPageCount = pdfDocument.numPages()
                // The page count must be known before the limit is computed.
                updateNumberOfPageShouldBeTranslated()
                val fileName = File(pathFile).name

                _uiState.update {
                    PdfFileInfo(
                        documentPageCount,
                        lockedPageIndex,
                        fileName
                    )
                }
                // Renders the first batch, indices 0 to 4 at most.
                loadPdfPageFrom(0)
            }
        }
    }

    /**
     * Example: with a limit of 10 and no session, a 25-page file gives max 11 with page 10 locked.
     * An 8-page file gives max 8 and no lock.
     */
    private fun updateNumberOfPageShouldBeTranslated() {
        val maxPageWithNoUserType = translateFileConfig.limitNumberTranslatePage

        // An active session or an external open allows all pages.
        if (processAppSession.isSessionActive() || isOpenFromExternal) {
            maxPageShouldBeTranslated = documentPageCount
            lockedPageIndex = -1
        } else {
            if (documentPageCount <= maxPageWithNoUserType) {
                maxPageShouldBeTranslated = documentPageCount
                lockedPageIndex = -1
            } else {
                // One page past the limit is loaded and shown as locked
                maxPageShouldBeTranslated = maxPageWithNoUserType + 1
                lockedPageIndex = maxPageWithNoUserType
            }
        }

    }

    fun loadPdfPageFrom(fromIndex: Int) {
        if (pathFile.isEmpty()) {
            return
        }
        // endIndex is inclusive. With max 11, fromIndex 0 gives 4 and fromIndex 10 gives 10. A
        // fromIndex at or past max makes endIndex smaller than fromIndex.
        val endIndex =
            min(maxPageShouldBeTranslated, fromIndex + PAGE_COUNT_SHOULD_BE_TRANSLATED_EACH_TIME) - 1

        Logger.log(
            "PdfViewerViewModel",
            Log.DEBUG,
            "loadPdfPageFrom: startIndex = $fromIndex, endIndex = $endIndex"
        )

        // Collection runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            (renderPdfPageByDefaultUseCase.fileProvider as FileProvider)
                .renderPdfPagesByAndroid(pathFile, fromIndex, endIndex)
                .collect(PdfViewerCollector(this@PdfViewerViewModel, 0))
        }
    }


    /**
     * Closes the open document and removes the translated-page cache before the base cleanup.
     */
    public override fun onCleared() {
        document?.close()
        (clearPdfPageCacheUseCase.fileProvider as FileProvider).removePDFTranslatedPageCache()
        super.onCleared()
    }

    /**
     * Must precede loadPDFFile. It does not reset the encrypted flag or the loaded document.
     */
    fun updatePathFile(pathFile: String, isOpenFromExternal: Boolean = false) {
        this.pathFile = pathFile
        this.isOpenFromExternal = isOpenFromExternal

    }
}
