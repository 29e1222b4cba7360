package com.dortalor.android.datasourceadapter.selecthistory

import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.model.SelectHistoryModel

/** The state's copy with named lists, as its Kotlin callers call it; unnamed lists are kept. */
fun SelectHistoryUiState.copy(
    listHistory: List<HistoryModel> = this.listHistory,
    listFavorite: List<FavoriteModel> = this.listFavorite,
    listSelect: List<SelectHistoryModel> = this.listSelect,
    listConversation: List<List<ConversationModel>> = this.listConversation,
    listDocument: List<DocumentModel> = this.listDocument
) = SelectHistoryUiState(listHistory, listFavorite, listSelect, listConversation, listDocument)
