/*
 * Returns every stored conversation history entry as a Flow from the concrete repository's
 * conversation DAO, passed through LimitedFlow with the argument 2 and handed back without a
 * Result wrapper.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.flow.LimitedFlow;
import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository;
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl;

public final class HistoryConversationLoader {

    public final HistoryConversationRepository historyConversationRepository;

    public HistoryConversationLoader(HistoryConversationRepository historyConversationRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyConversationRepository, "historyConversationRepository");
        this.historyConversationRepository = historyConversationRepository;
    }

    public final LimitedFlow loadAllHistory() {
        // The cast to HistoryConversationRepositoryImpl throws ClassCastException for any other
        // repository implementation.
        Flow allHistory = ((HistoryConversationRepositoryImpl) historyConversationRepository).appDatabase.conversationDao().getAllHistory();
        return new LimitedFlow(allHistory, 2);
    }
}
