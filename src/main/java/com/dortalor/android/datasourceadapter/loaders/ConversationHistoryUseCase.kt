/*
 * Passes a list of conversations to HistoryConversationRepository.addConversation from a
 * suspending call, with no further processing.
 */
package com.dortalor.android.datasourceadapter.loaders

import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository
import com.dortalor.app.translate_3.model.ConversationModel

class ConversationHistoryUseCase(private val historyConversationRepository: HistoryConversationRepository) {
    suspend fun saveConversations(list: List<ConversationModel>) {
        historyConversationRepository.addConversation(list)
    }
}
