package com.dortalor.android.datasourceadapter.history

import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.presentation.history.TabSave

/** The state's copy with named members, as its Kotlin callers call it; unnamed members are kept. */
fun SaveTranslateUiState.copy(
    tabModel: TabSave = this.tabModel,
    listHistory: List<HistoryModel> = this.listHistory,
    listConversation: List<List<ConversationModel>> = this.listConversation,
    listDocument: List<DocumentModel> = this.listDocument
) = SaveTranslateUiState(tabModel, listHistory, listConversation, listDocument)
