package com.dortalor.app.translate_3.presentation.preview_file

import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.preview.DetectLanguageNotice
import com.dortalor.android.datasourceadapter.preview.PageRenderError
import com.dortalor.android.datasourceadapter.preview.PageRenderSuccess
import com.dortalor.android.datasourceadapter.preview.PreviewFileUiState
import com.dortalor.android.datasourceadapter.render.ErrorState
import com.dortalor.android.datasourceadapter.render.LoadingState
import com.dortalor.android.datasourceadapter.render.SuccessState
import com.dortalor.android.datasourceadapter.usecase.RenderPdfPageByAndroidUseCase
import com.dortalor.app.translate_3.data.local.file.PdfFileProvider
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PreviewFileViewModel @Inject constructor(
    private val eventChannel: EventChannel,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val renderPdfPageByAndroidUseCase: RenderPdfPageByAndroidUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _previewFileUiState = MutableStateFlow(
        PreviewFileUiState(
            languageFrom = LanguageModel.createDefaultTargetLanguage(),
            languageTo = LanguageModel.createDefaultSourceLanguage()
        )
    )

    val previewFileUiState: StateFlow<PreviewFileUiState> = _previewFileUiState.asStateFlow()
    /**
     * Empty when no DetailFileModel is saved under "DATA_FILE" or its uri is null.
     */
    var filePath: String = savedStateHandle.get<DetailFileModel>("DATA_FILE")?.uri ?: ""
        private set

    /**
     * Falls back to the default when nothing is saved.
     */
    private fun languageModelFrom(): LanguageModel {
        return LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
            ?: LanguageModel.createDefaultTargetLanguage()
    }

    private fun languageModelTo(): LanguageModel {
        return LanguagePrefs.getLanguageTo(sharePreferenceProvider)
            ?: LanguageModel.createDefaultSourceLanguage()
    }

    private fun saveLanguageSelected(languageFrom: LanguageModel, languageTo: LanguageModel){
        // Stores the source language under its own key, serialized with a Moshi adapter for its
        // runtime class, before the LanguagePrefs writes.
        sharePreferenceProvider.preferences.edit {
            putString(
                "LANGUAGE_PREV",
                sharePreferenceProvider.moshi.adapter(languageFrom::class.java)
                    .toJson(languageFrom)
            )
        }
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageTo)
    }

    private fun updateLanguage(languageFrom: LanguageModel, languageTo: LanguageModel) {
        _previewFileUiState.update {
            it.copy(
                languageFrom = languageFrom,
                languageTo = languageTo
            )
        }
        // Main.immediate sends without redispatch when already on the main thread and hops there
        // when called from ioDispatcher in initData.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            if (LanguageModel.isDetectLanguage(languageFrom)) {
                eventChannel.send(DetectLanguageNotice)
            }
        }
    }

    val eventFlow
        get() = eventChannel.flow

    fun initData() {
        // Preference reads run on ioDispatcher rather than the caller's thread.
        viewModelScope.launch(ioDispatcher) {
            updateLanguage(languageModelFrom(), languageModelTo())
        }
    }

    fun renderPdfFirstPage() {
        viewModelScope.launch {
            // The use case's repository must be a PdfFileProvider here; any other type throws
            // ClassCastException.
            val result = (renderPdfPageByAndroidUseCase.repository as PdfFileProvider).renderPdfPages(filePath, 0, 0)
            // collectLatest cancels this block when a newer page state arrives, but each send runs
            // in its own viewModelScope coroutine, so an event already launched is still
            // delivered.
            result.collectLatest { pageRenderer ->
                pageRenderer.run {
                    when (val pageState = pageRenderer.pageState){
                        // Loading emits nothing; the screen only hears about an error or a
                        // success.
                        LoadingState -> {}
                        is ErrorState -> viewModelScope.launch { eventChannel.send(PageRenderError()) }
                        is SuccessState -> {
                            viewModelScope.launch {
                                val fileName = File(filePath).name
                                eventChannel.send(PageRenderSuccess(pageState.path, fileName))
                            }
                        }
                    }
                }
            }
        }
    }

    fun swapLanguage() {
        _previewFileUiState.update {
            it.copy(
                languageFrom = it.languageTo,
                languageTo = it.languageFrom
            )
        }

        // Reads the state after the update, so the already swapped pair is persisted.
        saveLanguageSelected(languageFrom = _previewFileUiState.value.languageFrom, languageTo = _previewFileUiState.value.languageTo)
    }

    fun updateNewSelectedFile(newFilePath: String) {
        // Changes only the in-memory path; savedStateHandle keeps the original "DATA_FILE" value.
        this.filePath = newFilePath
    }
}
