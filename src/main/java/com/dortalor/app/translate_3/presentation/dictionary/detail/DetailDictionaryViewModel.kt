/*
 * Drives a dictionary detail screen by holding a state flow of a loading flag, a favorite flag and
 * a dictionary entry. On creation it either sends a key from saved state to an AI lookup use case
 * or shows an entry passed in saved state. Each shown entry is added to history, and a rating
 * prompt event may follow. The screen collects uiState and eventFlow and calls
 * updateFavoriteHistory, which changes both the state and the stored history entry.
 */
package com.dortalor.app.translate_3.presentation.dictionary.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.dictionary2.DetailUiState
import com.dortalor.android.datasourceadapter.dictionary2.DetailUiEventListener
import com.dortalor.android.datasourceadapter.dictionary2.RateDialogEvent
import com.dortalor.android.datasourceadapter.dictionary2.copy
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.loaders.HistoryDictionaryHolder
import com.dortalor.android.datasourceadapter.loaders.HistoryDictionaryWrapper
import com.dortalor.android.datasourceadapter.mapper.toDictionaryModel
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DetailDictionaryViewModel @Inject constructor(
    private val addHistoryDictionaryUseCase: HistoryDictionaryHolder,
    private val updateHistoryDictionaryUseCase: HistoryDictionaryWrapper,
    private val savedStateHandle: SavedStateHandle,
    private val aiDictionaryTextUseCase: AiDictionaryTextUseCase,
    private val remoteConfigController: RemoteConfigRepository,
    private val eventChannel: EventChannel<DetailUiEventListener>,
    private val sharePreferenceProvider: SharePreferenceProvider
) : ViewModel() {

    /**
     * Starts as not loading and not favorite, with an empty entry, until init or the lookup fills
     * it.
     */
    private val _uiState: MutableStateFlow<DetailUiState> = MutableStateFlow(
        DetailUiState(
            false,
            false,
            DictionaryModel(
                "",
                "",
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                false,
                false
            )
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Both values are optional. If both are present, init starts the lookup and also shows the
     * passed entry, and a successful lookup later replaces that entry.
     */
    private val keyWork: String? = savedStateHandle["key_work"]
    private val dataDictionary: DictionaryModel? = savedStateHandle["action_data_dictionary"]

    /**
     * Read once at construction, falling back to a default when none is stored. It supplies only
     * the target code of the lookup request.
     */
    private val languageTarget: LanguageModel =
        LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?: LanguageModels.createDefaultTargetLanguage()
    init {
        keyWork?.let {
            dictionaryKeyWork(it)
        }
        dataDictionary?.let {
            _uiState.update { dt ->
                dt.copy(
                    isFavorite = it.isFavorite,
                    dictionary = it
                )
            }
            addHistoryDictionary(it)
            showDialogRate()
        }

    }

    private fun addHistoryDictionary(data: DictionaryModel) {
        viewModelScope.launch {
            addHistoryDictionaryUseCase.historyDictionaryRepository.addHistory(data)
        }
    }

    private fun dictionaryKeyWork(key: String) {
        val request = AiDictionaryRequest(
            key,
            languageTarget.code,
            OpenAiModel.GPT_4O_MINI.model
        )
        // Loading is set before the coroutine starts, so the screen sees it at once.
        _uiState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            val result = aiDictionaryTextUseCase.invoke(request)
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                val model = result.getOrThrow().toDictionaryModel()
                addHistoryDictionary(model)
                _uiState.update {
                    // Builds a fresh state instead of copying, which clears loading and takes the
                    // favorite flag from the returned model.
                    DetailUiState(
                        false,
                        model.isFavorite,
                        model
                    )
                }
                showDialogRate()
            } else {
                // On failure only loading is cleared, so the previous entry stays and no rating
                // event is sent.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun showDialogRate() {
        viewModelScope.launch {
            // The prompt is marked as shown only after the event has been sent, and only when the
            // check passes.
            val check = remoteConfigController.shouldShowRatingPrompt()
            if (check) {
                eventChannel.send(RateDialogEvent)
                remoteConfigController.ratingPromptShown = true
            }
        }
    }

    /**
     * Each access calls flow() on the channel again.
     */
    val eventFlow get() = eventChannel.flow()

    fun updateFavoriteHistory() {
        val dic = uiState.value.dictionary
        // The flag is flipped from the current state before the update, so state and storage get
        // the same value; for example, false becomes true in both.
        val newValue = !uiState.value.isFavorite
        _uiState.update { it.copy(isFavorite = newValue) }
        viewModelScope.launch {
            updateHistoryDictionaryUseCase.historyDictionaryRepository.updateHistory(dic.copy(isFavorite = newValue))
        }
    }

}
