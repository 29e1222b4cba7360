/*
 * Fetches one stored conversation history record by id, casting the injected repository to
 * HistoryConversationRepositoryImpl, which is the only type this use case works with at runtime.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl

class GetHistoryDiagnoseByIdUseCase (private val historyConversationRepository: HistoryConversationRepository) {
    suspend operator fun invoke(id:Long) = (historyConversationRepository as HistoryConversationRepositoryImpl).getHistoryConversation(id)
}
