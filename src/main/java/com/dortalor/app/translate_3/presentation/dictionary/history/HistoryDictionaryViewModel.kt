/*
 * Loads all dictionary history entries through the use case and exposes them as a single
 * `StateFlow` of `HistoryUiState`. The screen type is read once from the saved-state key
 * "ACTION_SCREEN", and a null type is treated as "ACTION_HISTORY". `getData` keeps every entry for
 * history and only favourites otherwise. It replaces the list while keeping the type. On failure
 * the state stays as it was and only a log line is written.
 */
package com.dortalor.app.translate_3.presentation.dictionary.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.historydictionary.HistoryUiState
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryDictionaryViewModel @Inject constructor(
    private val getAllHistoryDictionaryUseCase: GetAllHistoryDictionaryUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Lưu kiểu lịch sử (HISTORY / FAVOURITE)
    private val type: String? = savedStateHandle["ACTION_SCREEN"]

    // State duy nhất cho UI
    private val _uiState = MutableStateFlow(
        HistoryUiState(
            type ?: "ACTION_HISTORY",
            emptyList<DictionaryModel>()
        )
    )
    /**
     * Read-only view, so only this class changes state; observers see an empty list until the
     * first successful load.
     */
    val uiState: StateFlow<HistoryUiState> = _uiState.asStateFlow()

    /**
     * Each call launches its own coroutine, so overlapping calls may finish in any order and the
     * last update wins.
     */
    fun getData() {
        // Bound to `viewModelScope`, so a pending load is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // The use case returns a `Result`; `fold` handles both branches, so a failure is never
            // rethrown here.
            getAllHistoryDictionaryUseCase.invoke().fold(
                onSuccess = { result ->
                    // filter khi là FAVOURITE
                    val historyData = if ((type ?: "ACTION_HISTORY") == "ACTION_HISTORY") {
                        // History keeps the full result in the order the use case returned it.
                        result
                    } else {
                        // Every type except "ACTION_HISTORY" (null counts as history) keeps only
                        // favourite entries.
                        result.filter { it.isFavorite }
                    }
                    LoggerProvider2.log("history_dic: $historyData")

                    _uiState.update { state ->
                        HistoryUiState(state.type, historyData)
                    }

                },
                onFailure = {
                    LoggerProvider2.log("history_dic: null")
                }
            )
        }
    }
}
