/*
 * Gathers saved translations (text history, favorites, translated documents and conversations)
 * into one SaveTranslateUiState and writes favorite changes back. Each source is a flow built when
 * the view model is created. History and documents are read straight from database DAOs through
 * casts to concrete repository classes, sorted newest first and wrapped in LimitedFlow. Nothing
 * reaches the state until the screen calls getAllHistory, getAllHistoryConversation or
 * getAllHistoryDocument. Each of these launches a collector in viewModelScope that copies its list
 * into _uiState.
 */
package com.dortalor.app.translate_3.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase
import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder
import com.dortalor.android.datasourceadapter.loaders.FavoriteLoader
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateHolder
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase
import com.dortalor.android.datasourceadapter.loaders.HistoryConversationLoader
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase
import com.dortalor.android.datasourceadapter.history.SaveTranslateUiState
import com.dortalor.android.datasourceadapter.history.copy
import com.dortalor.android.datasourceadapter.flow.LimitedFlow
import com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepository
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.utils.asResultFlow
import com.dortalor.app.translate_3.utils.getListData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SaveTranslateViewModel @Inject constructor(
    private val historyUseCase: HistoryTranslateUseCase,
    private val favoriteUserCase: FavoriteLoader,
    private val addFavoriteTranslateUseCase : FavoriteTranslateHolder,
    private val deleteFavoriteTranslateUseCase: FavoriteTranslateUseCase,
    private val getAllConversationUseCase: HistoryConversationLoader,
    private val documentTranslateUseCase : DocumentTranslatedHolder,
    private val updateHistoryConversationUseCase: ConversationHistoryUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The screen starts on the HISTORY tab with three empty lists and stays empty until the
     * matching getter has been called.
     */
    private val _uiState = MutableStateFlow(SaveTranslateUiState(TabSave.HISTORY, emptyList(), emptyList(), emptyList()))
    val uiState : StateFlow<SaveTranslateUiState> = _uiState.asStateFlow()

    /**
     * The cast throws ClassCastException when the view model is built if the use case holds
     * another repository type. mapNotNull drops emissions whose list is null, so the last list
     * stays in place. WhileSubscribed keeps the database query running only while something
     * collects.
     */
    private val listHistoryFlow = (historyUseCase.historyTranslateRepository as HistoryTranslateRepository).let { repository ->
        LimitedFlow(repository.appDatabase.historyDAO().getAllHistory()
            .map { histories -> histories.sortedByDescending { it.timeStamp } }, 3)
            .asResultFlow()
            .flowOn(repository.ioDispatcher)
    }.mapNotNull { result -> result.getListData<HistoryModel>() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())


    /**
     * This flow is cold, so each collector opens its own query. A null list becomes empty, and
     * each entry is rebuilt from its five fields.
     */
    private val favoriteFlow = favoriteUserCase.loadAllFavorites().map{
        it.getListData<FavoriteModel>().orEmpty().map { data ->
            FavoriteModel(
                data.timeStamp,
                data.languageFrom,
                data.languageTo,
                data.text,
                data.translatedText
            )
        }

    }
    /**
     * Unlike the history flow, a null result here becomes an empty list instead of being skipped.
     */
    private val listHistoryDocument = LimitedFlow((documentTranslateUseCase.documentTranslatedRepository as DocumentTranslatedRepositoryImpl).appDatabase
        .documentDao().getAllDocument()
        .map { documents -> documents.sortedByDescending { it.timeStamp } }, 0)
        .map{ it.getListData<DocumentModel>().orEmpty()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val listHistoryConversation = getAllConversationUseCase.loadAllHistory()
        .map {
            // Each element is one conversation, held as its list of messages.
            it.getListData<List<ConversationModel>>().orEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun getAllHistory(){
        viewModelScope.launch {
            // combine emits only after both flows have emitted once, then again on any change to
            // either. Example: history with timestamps 10 and 20 and one favorite at 20 marks only
            // the second entry. Matching uses timeStamp alone.
            combine (listHistoryFlow, favoriteFlow){ histories, favorites ->
                val list = histories.map { model ->
                    model.copy(isFavorite = favorites.any { it.timeStamp == model.timeStamp })
                }
                // Only listHistory is replaced; the tab and the other lists keep their values.
                _uiState.update {it.copy(listHistory = list)}
            }.collect()
        }
    }


    fun getAllHistoryConversation(){
        viewModelScope.launch {
            listHistoryConversation
                .collectLatest{
                    _uiState.update { state-> state.copy(listConversation = it) }
                }
        }
    }

    fun getAllHistoryDocument(){

        viewModelScope.launch {
            listHistoryDocument
                .collectLatest{
                    _uiState.update { state-> state.copy(listDocument = it) }
                }
        }
    }

    /**
     * model.isFavorite is read as the wanted new state: true adds the record, false hands it to
     * saveFavorite. The record is keyed by timeStamp, as in getAllHistory.
     */
    fun updateFavorite(model: HistoryModel) {
        viewModelScope.launch {
            val favorite = FavoriteModel(
                model.timeStamp,
                model.languageFrom,
                model.languageTo,
                model.text,
                model.translatedText)
            if (model.isFavorite) {
                (addFavoriteTranslateUseCase.favoriteTranslateRepository as FavoriteTranslateRepositoryImpl).addFavorite(favorite)

            } else {

                deleteFavoriteTranslateUseCase.saveFavorite(favorite)
            }
        }
    }

    fun updateFavoriteConversation(historyModel: ConversationModel) {
        // This reads a snapshot of the UI state. If getAllHistoryConversation has not yet filled
        // listConversation, no match is found and nothing is saved.
        viewModelScope.launch(ioDispatcher) {
            val list = uiState.value.listConversation.firstOrNull {
                // A conversation is matched by the id of its first message. Empty conversations
                // never match.
                it.firstOrNull()?.id == historyModel.id
            }?.toMutableList()

            // The favorite flag of a conversation is kept on its first message
            if (list != null) {
                // Index 0 always exists here, because the match required a first message.
                list[0] = list[0].copy(isFavorite = historyModel.isFavorite)
                // The whole conversation is saved, with only its first message changed.
                updateHistoryConversationUseCase.saveConversations(list)
            }
        }
    }

    /**
     * Only the selected tab changes. Loaded lists and running collectors are left as they are.
     */
    fun updateTabMode(tab : TabSave){
        _uiState.update { it.copy(tabModel = tab) }
    }

}
