/*
 * Downloads offline language packs one at a time and reports progress and the outcome to the UI.
 * The codes come from saved state, and a DelayedRunner pushes simulated progress into
 * downloadUiState. handleDownloadLanguage sends StartEvent, starts the runner and runs the
 * recursive downloadLanguage under one timeout. Each outcome goes through dispatchEventDownload,
 * which completes the runner before sending the event on the channel that getEventFlow exposes.
 * listDownload is shared, mutable state that shrinks as each code succeeds.
 */
package com.dortalor.app.translate_3.presentation.translator.download

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.download.DownloadEvent
import com.dortalor.android.datasourceadapter.download.DownloadUiState
import com.dortalor.android.datasourceadapter.download.ResultEvent
import com.dortalor.android.datasourceadapter.download.StartEvent
import com.dortalor.android.datasourceadapter.widget2.DelayedRunner
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases
import com.dortalor.app.translate_3.model.DataResultState
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

@HiltViewModel
class DownloadLanguageViewModel @Inject constructor(
    private val languageUseCases: LanguageUseCases,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val eventChannel: EventChannel<DownloadEvent>,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _downloadUiState = MutableStateFlow(
        DownloadUiState(
            list = emptyList(),
            progress = 0
        )
    )
    val downloadUiState: StateFlow<DownloadUiState> = _downloadUiState.asStateFlow()

    /**
     * The runner's callbacks write only the progress field, leaving the language list untouched.
     */
    private val fakeProgress = DelayedRunner().apply {
        listener = ::updateProgress
        onComplete = ::completeProgress
    }

    private fun updateProgress(progress: Int) {
        _downloadUiState.update { it.copy(progress = progress) }
    }

    private fun completeProgress() {
        _downloadUiState.update { it.copy(progress = 100) }
    }

    /**
     * A missing key yields an empty list, which makes downloadLanguage report SUCCESS at once.
     */
    private val listDownloadLanguage: List<String> =
        savedStateHandle.get<List<String>>("key_list_download_language")
            ?: emptyList()

    /**
     * Items are removed only on success, so a later call retries from the first code that has not
     * finished.
     */
    var listDownload: MutableList<String> = listDownloadLanguage.toMutableList()

    init {
        _downloadUiState.update {
            it.copy(
                list = listDownloadLanguage
            )
        }
    }

    fun dispatchEventDownload(event: DownloadEvent) {
        viewModelScope.launch {
            // The runner is completed before the event is sent, so progress reaches 100 on success
            // and on error alike.
            fakeProgress.complete()
            eventChannel.send(event)
        }
    }

    fun getEventFlow() = eventChannel.flow()

    fun handleDownloadLanguage() {
        viewModelScope.launch {
            eventChannel.send(StartEvent)
            fakeProgress.start()
            try {
                // The 30-second limit covers the whole chain of languages, not each one; expiry is
                // caught below and reported as ERROR.
                withTimeout(TIME_OUT_DOWNLOAD_LANGUAGE) {
                    downloadLanguage()
                }
            } catch (e: Throwable) {
                dispatchEventDownload(ResultEvent(DownloadLanguageState.ERROR))
            }
        }
    }

    suspend fun downloadLanguage() {
        if (listDownload.isEmpty()) {
            dispatchEventDownload(
                ResultEvent(
                    state = DownloadLanguageState.SUCCESS
                )
            )
        } else {
            // Example: with ["fr", "de"], "fr" succeeds and is removed, leaving ["de"]. The
            // recursive call then handles "de", and the empty list finally yields SUCCESS.
            val languageCode = listDownload.first()
            languageUseCases.downloadOfflineLanguage(
                languageCode = languageCode
            ).map {
                when (it) {
                    is DataResultState.Success -> {
                        listDownload.removeAt(0)
                        // The recursion runs inside map, so the outer collect stays suspended
                        // until every later download ends.
                        downloadLanguage()
                    }

                    else -> {
                        dispatchEventDownload(
                            ResultEvent(
                                state = DownloadLanguageState.ERROR
                            )
                        )
                    }
                }
            }.collect()
        }
    }

    companion object {
        /**
         * 30 × 1000 gives 30,000 milliseconds.
         */
        private const val TIME_OUT_DOWNLOAD_LANGUAGE = 30 * 1000L
    }
}
