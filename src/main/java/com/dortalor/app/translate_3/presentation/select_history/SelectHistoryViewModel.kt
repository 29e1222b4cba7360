/*
 * Backs a screen where the user picks history, favorite, conversation or document entries to
 * remove. The "DATA_SCREEN" value read from saved state chooses, once in init, which loader flows
 * are collected into the shared SelectHistoryUiState. delete() later uses the same value to choose
 * which removal runs. Each loader turns its data into listSelect rows; updateItemSelect and the
 * select-all methods change their isSelected flags, and the delete methods read the selected rows
 * back from uiState.value. The delete paths therefore depend on the matching loader having filled
 * listConversation or listFavorite first.
 */
package com.dortalor.app.translate_3.presentation.select_history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.loaders.HistoryConversationHolder
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateWrapper
import com.dortalor.android.datasourceadapter.loaders.HistoryConversationLoader
import com.dortalor.android.datasourceadapter.loaders.FavoriteLoader
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase
import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder
import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase
import com.dortalor.android.datasourceadapter.selecthistory.SelectHistoryUiState
import com.dortalor.android.datasourceadapter.selecthistory.copy
import com.dortalor.android.datasourceadapter.flow.LimitedFlow
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepository
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.model.SelectHistoryModel
import com.dortalor.app.translate_3.utils.asResultFlow
import com.dortalor.app.translate_3.utils.getListData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several dependencies are later cast with as to concrete repository classes, so a binding of
 * another type fails at that cast with ClassCastException.
 */
@HiltViewModel
class SelectHistoryViewModel @Inject constructor(
    private val deleteFavoritesTranslateUseCase: FavoriteTranslateWrapper,
    private val deleteFavoriteTranslateUseCase: FavoriteTranslateUseCase,
    private val historyUseCase: HistoryTranslateUseCase,
    private val favoriteUseCase: FavoriteLoader,
    private val savedStateHandle: SavedStateHandle,
    private val getAllConversationUseCase: HistoryConversationLoader,
    private val documentTranslateUseCase: DocumentTranslatedHolder,
    private val updateHistoryUseCase: ConversationHistoryUseCase,
    private val deleteConversationUseCase: HistoryConversationHolder,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * All five lists start empty, so the screen shows nothing until a loader emits.
     */
    private val _uiState = MutableStateFlow(
        SelectHistoryUiState(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * When this is null or matches no action string, neither init nor delete() takes a branch, so
     * nothing loads and nothing is deleted.
     */
    private val fromScreen = savedStateHandle.get<String>("DATA_SCREEN")

    /**
     * With WhileSubscribed the upstream runs only while collected; collectors see the empty
     * initial value first.
     */
    private val favoriteFlow = favoriteUseCase.loadAllFavorites()
        .map { it.getListData<FavoriteModel>().orEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The DAO query runs on the repository's ioDispatcher through flowOn. Results for which
     * getListData returns null are dropped, so the previous list stays in place instead of being
     * cleared.
     */
    private val listHistoryFlow = (historyUseCase.historyTranslateRepository as HistoryTranslateRepository).let { repository ->
        LimitedFlow(repository.appDatabase.historyDAO().getAllHistory(), 3)
            .asResultFlow()
            .flowOn(repository.ioDispatcher)
    }
        .mapNotNull { it.getListData<HistoryModel>() }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(),
            emptyList()
        )
    /**
     * Each element is one conversation, a list of messages whose first entry stands for the whole
     * conversation elsewhere in this class.
     */
    private val listHistoryConversation = getAllConversationUseCase.loadAllHistory()
        .mapNotNull { it.getListData<List<ConversationModel>>() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Unlike the history flow, a null list becomes an empty list here, so it clears the rows.
     */
    private val listHistoryDocument = LimitedFlow(
        (documentTranslateUseCase.documentTranslatedRepository as DocumentTranslatedRepositoryImpl).appDatabase.documentDao()
            .getAllDocument(),
        0
    )
        .map { it.getListData<DocumentModel>().orEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // Favorite texts are keyed by timestamp, conversations by the id of their first message.
    private val mapperFavoriteFlow =
        listHistoryConversation.combine(favoriteFlow) { conversations: List<List<ConversationModel>>, favorites: List<FavoriteModel> ->
            val favoriteMap = favorites.associateBy { it.timeStamp }
            // associateBy keeps the last entry per key, so two conversations with the same first
            // id, or several empty ones under the null key, collapse to one.
            val conversationMap = conversations.associateBy {
                it.firstOrNull()?.id
            }
            // Set plus set keeps insertion order, so favorite keys come first, then new
            // conversation keys. Example: favorite timestamps 10 and 20, conversations starting
            // with ids 20 and 30 where only 30 is favorite, give rows favorite 10, favorite 20,
            // conversation 30.
            val keys = (favoriteMap.keys + conversationMap.keys).toSet()
            val result = mutableListOf<SelectHistoryModel>()
            keys.forEach { key ->
                favoriteMap[key]?.let { result.add(SelectHistoryModel(history = it)) }
                conversationMap[key]?.firstOrNull()
                    ?.takeIf { it.isFavorite }
                    ?.let { result.add(SelectHistoryModel(history = it)) }
            }
            // Stores the conversations as a side effect of the combine, which runs only while
            // getAllFavoriteTextAndConversation collects; deleteFavoriteTextWithConversation looks
            // up full conversations in this list.
            _uiState.update {
                it.copy(listConversation = conversations)
            }
            result
        }


    init {
        // Each branch starts collectors that live as long as viewModelScope.
        when (fromScreen) {
            "ACTION_REMOVE_CONVERSATION" -> getAllHistoryConversation()
            "ACTION_REMOVE_TEXT" -> {
                // Text mode loads both: history supplies the selectable rows, and favorites let
                // deleteHistoryText remove matching favorites too.
                getAllHistory()
                getAllFavorite()
            }

            "ACTION_REMOVE_FAVORITE" -> getAllFavoriteTextAndConversation()
            "ACTION_REMOVE_DOCUMENT" -> getAllHistoryDocument()
        }
    }

    /**
     * Runs on ioDispatcher and reads the selection from uiState.value when the coroutine runs, not
     * when delete() was called.
     */
    private fun deleteFavoriteTextWithConversation() {
        viewModelScope.launch(ioDispatcher) {
            uiState.value.listSelect.filter {
                it.isSelected
            }.forEach {
                when (val history = it.history) {
                    is ConversationModel -> {
                        // A favorite conversation is not deleted: its message list is copied, the
                        // first message's isFavorite is set to false, and the list is saved back.
                        // Selected rows with no matching conversation in state are skipped.
                        uiState.value.listConversation.firstOrNull { items ->
                            items.firstOrNull()?.id == history.id
                        }?.toMutableList()?.also { list ->
                            list[0] = list.first().copy(isFavorite = false)
                        }?.let { updateHistoryUseCase.saveConversations(it) }
                    }

                    is FavoriteModel -> deleteFavoriteTranslateUseCase.saveFavorite(history)
                }
            }
        }
    }

    /**
     * Maps each selected conversation row back to its whole message list by first-message id and
     * deletes all lists found in one call; unmatched rows drop out, and an empty array is still
     * passed when nothing matches.
     */
    private fun deleteHistoryConversation() {
        viewModelScope.launch(ioDispatcher) {
            uiState.value.listSelect.filter {
                it.isSelected && it.history is ConversationModel
            }.map {
                it.history as ConversationModel
            }.mapNotNull { selected ->
                uiState.value.listConversation.firstOrNull { items ->
                    items.firstOrNull()?.id == selected.id
                }
            }.also {
                (deleteConversationUseCase.historyConversationRepository as HistoryConversationRepositoryImpl)
                    .deleteConversations(it.toTypedArray())
            }
        }
    }

    private fun deleteHistoryDocument() {

    }

    /**
     * The selection and the favorites to remove are captured before launching, so the coroutine
     * works on that snapshot. Favorites are paired with history rows by equal timeStamp.
     */
    private fun deleteHistoryText() {
        val list = uiState.value.listSelect.filter {
            it.isSelected && it.history is HistoryModel
        }.map {
            it.history as HistoryModel
        }
        val listFavorite = list.mapNotNull { selected ->
            uiState.value.listFavorite.firstOrNull { items ->
                items.timeStamp == selected.timeStamp
            }
        }
        // Runs on viewModelScope's Main dispatcher rather than ioDispatcher; history deletion is
        // called before favorite deletion.
        viewModelScope.launch {
            (historyUseCase.historyTranslateRepository as HistoryTranslateRepository).deleteHistory(list.toTypedArray())
            (deleteFavoritesTranslateUseCase.favoriteTranslateRepository as FavoriteTranslateRepositoryImpl)
                .deleteFavorite(listFavorite.toTypedArray())
        }
    }

    /**
     * Fills only listFavorite, which deleteHistoryText reads; the visible rows come from
     * getAllHistory.
     */
    private fun getAllFavorite() {
        viewModelScope.launch {
            favoriteFlow.collectLatest { list ->
                _uiState.update {
                    it.copy(listFavorite = list)
                }
            }
        }
    }

    private fun getAllFavoriteTextAndConversation() {
        viewModelScope.launch {
            // Each combined result replaces listSelect wholesale, so a change to favorites or
            // conversations discards the current selection.
            mapperFavoriteFlow.collectLatest { list ->
                _uiState.update { items ->
                    items.copy(listSelect = list)
                }
            }
        }

    }

    private fun getAllHistory() {
        viewModelScope.launch {
            listHistoryFlow.collectLatest { list: List<HistoryModel> ->
                _uiState.update {
                    // Every emission rebuilds listSelect from the new list, so earlier rows and
                    // their isSelected flags are discarded.
                    it.copy(
                        listHistory = list,
                        listSelect = list.map { items -> SelectHistoryModel(history = items) })
                }
            }
        }
    }

    private fun getAllHistoryConversation() {
        viewModelScope.launch {
            listHistoryConversation.collectLatest { list: List<List<ConversationModel>> ->
                _uiState.update {
                    // Each conversation is shown through its first message, which first() requires
                    // to exist; listConversation keeps the full lists for
                    // deleteHistoryConversation.
                    it.copy(
                        listSelect = list.map { items -> SelectHistoryModel(history = items.first()) },
                        listConversation = list
                    )
                }
            }
        }
    }

    private fun getAllHistoryDocument() {
        viewModelScope.launch {
            listHistoryDocument.collectLatest { list: List<DocumentModel> ->
                _uiState.update {
                    // Rows and listDocument are rebuilt together on every emission, dropping any
                    // selection made before.
                    it.copy(
                        listSelect = list.map { items -> SelectHistoryModel(history = items) },
                        listDocument = list
                    )
                }
            }
        }
    }

    /**
     * Logs the click as a favorite or history event depending on the screen, then dispatches to
     * that screen's delete method.
     */
    fun delete() {
        if (fromScreen == "ACTION_REMOVE_FAVORITE") {
            AnalyticsTracker.logFavorite(
                6,
                "delete_click"
            )
        } else {
            AnalyticsTracker.logHistory(
                14,
                "delete_click",
                null
            )
        }
        when (fromScreen) {
            "ACTION_REMOVE_CONVERSATION" -> deleteHistoryConversation()
            "ACTION_REMOVE_TEXT" -> deleteHistoryText()
            "ACTION_REMOVE_FAVORITE" -> deleteFavoriteTextWithConversation()
            "ACTION_REMOVE_DOCUMENT" -> deleteHistoryDocument()
        }
    }

    /**
     * Every row whose history equals the given one takes the model's isSelected value; the model's
     * other fields are ignored.
     */
    fun updateItemSelect(model: SelectHistoryModel) {
        _uiState.update {
            it.copy(
                listSelect = it.listSelect.map { items ->
                    if (items.history == model.history)
                        items.copy(isSelected = model.isSelected)
                    else items
                }
            )
        }
    }

    /**
     * Applies to the rows present now; a later loader emission replaces them with new rows.
     */
    fun updateSelectAll() {
        _uiState.update { state ->
            state.copy(listSelect = state.listSelect.map {
                it.copy(isSelected = true)
            })
        }
    }

    /**
     * Clears every current row's flag, so a following delete() finds nothing selected.
     */
    fun updateUnSelectAll() {
        _uiState.update { state ->
            state.copy(listSelect = state.listSelect.map {
                it.copy(isSelected = false)
            })
        }
    }
}
