/*
 * Keeps the source and target language pair for a file preview screen and renders the first page
 * of the chosen PDF, reporting results as one-off events. initData loads the saved pair off the
 * main thread into previewFileUiState, and swapLanguage flips that pair and saves it back to
 * preferences. renderPdfFirstPage reads filePath at call time, so updateNewSelectedFile must run
 * before it for a new file to be rendered. Page results and the detect-language notice all go
 * through eventChannel, which the screen reads via eventFlow.
 */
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
import com.dortalor.android.datasourceadapter.loaders.FileProviderWrapper
import com.dortalor.android.datasourceadapter.pdf.FileProvider
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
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
    private val eventChannel: EventChannel<Any>,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val renderPdfPageByAndroidUseCase: FileProviderWrapper,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds a default pair until initData replaces it with the saved languages.
     */
    private val _previewFileUiState = MutableStateFlow(
        PreviewFileUiState(
            LanguageModels.createDefaultTargetLanguage(),
            LanguageModels.createDefaultSourceLanguage()
        )
    )

    val previewFileUiState: StateFlow<PreviewFileUiState> = _previewFileUiState.asStateFlow()
    /**
     * Falls back to an empty path when no DetailFileModel was passed under "DATA_FILE".
     */
    var filePath: String = savedStateHandle.get<DetailFileModel>("DATA_FILE")?.uri ?: ""
        private set

    private fun languageModelFrom(): LanguageModel {
        return LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
            ?: LanguageModels.createDefaultTargetLanguage()
    }

    private fun languageModelTo(): LanguageModel {
        return LanguagePrefs.getLanguageTo(sharePreferenceProvider)
            ?: LanguageModels.createDefaultSourceLanguage()
    }

    /**
     * Before overwriting, stores the outgoing source language as Moshi JSON under "LANGUAGE_PREV",
     * then saves the new pair.
     */
    private fun saveLanguageSelected(languageFrom: LanguageModel, languageTo: LanguageModel){
        sharePreferenceProvider.sharedPreferences.edit {
            putString(
                "LANGUAGE_PREV",
                sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
                    .toJson(languageFrom)
            )
        }
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageTo)
    }

    /**
     * Replaces the whole state rather than copying it; StateFlow.update is atomic, so this is safe
     * to call from the IO dispatcher in initData.
     */
    private fun updateLanguage(languageFrom: LanguageModel, languageTo: LanguageModel) {
        _previewFileUiState.update {
            PreviewFileUiState(languageFrom, languageTo)
        }
        // Switches to the main dispatcher to send the event, because initData calls this method
        // from ioDispatcher.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            if (LanguageModels.isDetectLanguage(languageFrom)) {
                eventChannel.send(DetectLanguageNotice.INSTANCE)
            }
        }
    }

    val eventFlow
        get() = eventChannel.flow()

    fun initData() {
        viewModelScope.launch(ioDispatcher) {
            updateLanguage(languageModelFrom(), languageModelTo())
        }
    }

    fun renderPdfFirstPage() {
        viewModelScope.launch {
            // The use case's file provider must be a FileProvider here; any other type throws
            // ClassCastException.
            val result = (renderPdfPageByAndroidUseCase.fileProvider as FileProvider).renderPdfPagesByAndroid(filePath, 0, 0)
            // collectLatest cancels handling of an older emission when a newer one arrives, but
            // the sends below run in their own coroutines and still finish.
            result.collectLatest { pageRenderer ->
                pageRenderer.run {
                    when (val pageState = pageRenderer.pageState){
                        // Loading emissions are ignored, so the screen gets an event only for an
                        // error or a success.
                        LoadingState.INSTANCE -> {}
                        is ErrorState -> viewModelScope.launch { eventChannel.send(PageRenderError()) }
                        is SuccessState -> {
                            viewModelScope.launch {
                                // Only the last path segment is sent, for example "/docs/a.pdf"
                                // gives "a.pdf".
                                val fileName = File(filePath).name
                                eventChannel.send(PageRenderSuccess(pageState.path, fileName))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, English to French becomes French to English, and that swapped pair is then
     * persisted.
     */
    fun swapLanguage() {
        _previewFileUiState.update {
            PreviewFileUiState(it.languageTo, it.languageFrom)
        }

        // Reads the state after the update, so the pair that is saved is the swapped one.
        saveLanguageSelected(languageFrom = _previewFileUiState.value.languageFrom, languageTo = _previewFileUiState.value.languageTo)
    }

    /**
     * Does not trigger a render; the next renderPdfFirstPage call uses this path.
     */
    fun updateNewSelectedFile(newFilePath: String) {
        this.filePath = newFilePath
    }
}
