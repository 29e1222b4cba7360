/*
 * Keeps one HistoryConversationRepository reference, fixed once at construction.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository;

public final class HistoryConversationHolder {

    public final HistoryConversationRepository historyConversationRepository;

    public HistoryConversationHolder(HistoryConversationRepository historyConversationRepository) {
        // Kotlin's parameter check throws before the assignment when given null, so the field is
        // never left null afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyConversationRepository, "historyConversationRepository");
        this.historyConversationRepository = historyConversationRepository;
    }
}
