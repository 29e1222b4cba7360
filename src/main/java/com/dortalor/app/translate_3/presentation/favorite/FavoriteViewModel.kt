/*
 * Builds the favorites screen state by merging saved text translations with favorited
 * conversations, and removes either kind when the user unfavorites it. Two loader streams become
 * StateFlows that run only while subscribed. mapperFavoriteFlow combines their latest values and
 * writes the merged list into uiState as a side effect, so uiState changes only while something
 * collects mapperFavoriteFlow. Each merge also copies the history into a shared list, which
 * deleteFavorite later searches on the IO dispatcher to save a conversation with its favorite flag
 * cleared.
 */
package com.dortalor.app.translate_3.presentation.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.favorite.FavoriteUiState
import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase
import com.dortalor.android.datasourceadapter.loaders.FavoriteLoader
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateWrapper
import com.dortalor.android.datasourceadapter.loaders.HistoryConversationLoader
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.model.FavoriteProxy
import com.dortalor.app.translate_3.utils.getListData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val favoriteUseCase: FavoriteLoader,
    private val getAllConversationUseCase: HistoryConversationLoader,
    private val deleteFavoritesTranslateUseCase: FavoriteTranslateWrapper,
    private val updateHistoryUseCase: ConversationHistoryUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts empty; the only writer is the combine step in mapperFavoriteFlow.
     */
    private val _uiState: MutableStateFlow<FavoriteUiState> =
        MutableStateFlow(FavoriteUiState(emptyList<FavoriteProxy>()))
    val uiState: StateFlow<FavoriteUiState> = _uiState.asStateFlow()


    /**
     * Sorted newest first by timeStamp. A null result from getListData becomes an empty list, so
     * the screen shows no text favorites rather than keeping the old ones.
     */
    private val favoriteFlow: StateFlow<List<FavoriteModel>> = favoriteUseCase.loadAllFavorites()
        .map { favorites -> favorites.getListData<FavoriteModel>().orEmpty().sortedByDescending { it.timeStamp } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    /**
     * Latest history snapshot, read by deleteFavoriteConversation on another thread, so every
     * access holds its lock.
     */
    private val historyConversation = mutableListOf<List<ConversationModel>>()
    /**
     * Unlike favoriteFlow, a null decode is dropped by mapNotNull, so the previous history stays.
     * Empty conversations are removed so each one has a first message to key by.
     */
    private val listHistoryConversation =
        getAllConversationUseCase.loadAllHistory()
            .mapNotNull { conversations -> conversations.getListData<List<ConversationModel>>()?.filter { it.isNotEmpty() } }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = listOf()
            )

    // Merges text favorites (keyed by timestamp) with favorite conversations (keyed by first message id)
    val mapperFavoriteFlow: Flow<Any?> = listHistoryConversation
        .combine(favoriteFlow) { history, favorites ->
            synchronized(historyConversation) {
                historyConversation.clear()
                historyConversation.addAll(history)
            }
            val textFavoriteMap = favorites.associateBy { it.timeStamp }
            val conversationFavoriteMap = history.associateBy { it.firstOrNull()?.id }
            // For example, text timestamps [30, 10] and conversation ids [10, 50] give the keys
            // 30, 10, 50: the text keys come first in their sorted order, then any new
            // conversation keys. At key 10 both items appear, with the text one first.
            val combinedKeys = textFavoriteMap.keys union conversationFavoriteMap.keys
            val combinedList =
                combinedKeys.toSet().flatMap { key ->
                    val textFavorite = textFavoriteMap[key]
                    // A conversation is represented only by its first message, which carries the
                    // isFavorite flag.
                    val conversationFavorite =
                        conversationFavoriteMap[key]?.firstOrNull()
                    val list = mutableListOf<FavoriteProxy>()
                    textFavorite?.let {
                        list.add(textFavorite)
                    }
                    conversationFavorite?.let {
                        list.add(conversationFavorite)
                    }
                    // Text favorites always stay. A conversation stays only if its first message
                    // is still marked favorite, so unfavorited history drops out without being
                    // deleted.
                    list.filter { item ->
                        when (item) {
                            is FavoriteModel -> true
                            is ConversationModel -> item.isFavorite
                            else -> false
                        }
                    }
                }
            // The lambda returns Unit, so the flow emits nothing useful; collecting it is what
            // keeps uiState current.
            _uiState.value = FavoriteUiState(combinedList)
        }

    private fun deleteFavoriteConversation(conversation: ConversationModel) {
        viewModelScope.launch(ioDispatcher) {
            synchronized(historyConversation) {
                // filter copies the matches, so the work below runs outside the lock. Only the
                // first match is used, and only its first message's flag is cleared before the
                // whole conversation is saved back.
                historyConversation.filter { it.firstOrNull()?.id == conversation.id }
            }
                .also {
                    if (it.isEmpty()) return@launch
                    val list = it[0].toMutableList()
                    list.apply {
                        set(0, this[0].copy(isFavorite = false))
                    }
                    updateHistoryUseCase.saveConversations(list)
                }
        }
    }

    private fun deleteFavoriteText(favorite: FavoriteModel) {
        viewModelScope.launch(ioDispatcher) {
            deleteFavoritesTranslateUseCase.favoriteTranslateRepository.deleteFavorite(favorite)
        }
    }

    fun deleteFavorite(selectModel: FavoriteProxy) {
        AnalyticsTracker.logFavorite(
            6, "unfavorite_click"
        )
        // Any other FavoriteProxy subtype is ignored, though the click is still logged.
        when (selectModel) {
            is FavoriteModel -> {
                deleteFavoriteText(selectModel)
            }

            is ConversationModel -> {
                deleteFavoriteConversation(selectModel)
            }
        }
    }
}
