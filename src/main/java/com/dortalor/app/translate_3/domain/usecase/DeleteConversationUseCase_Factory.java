/*
 * Builds HistoryConversationHolder objects for Dagger, each wrapping a
 * HistoryConversationRepository. The factory holds a provider for that repository; get() resolves
 * it at call time and delegates to newInstance, which callers that already hold a repository can
 * also use.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.HistoryConversationHolder;
import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteConversationUseCase_Factory implements Factory<HistoryConversationHolder> {
    /**
     * Kept as a provider so the repository lookup happens on each get() call rather than when the
     * factory is made.
     */
    private final Provider<HistoryConversationRepository> historyConversationRepositoryProvider;

    public DeleteConversationUseCase_Factory(Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
        this.historyConversationRepositoryProvider = historyConversationRepositoryProvider;
    }

    public static DeleteConversationUseCase_Factory create(Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
        return new DeleteConversationUseCase_Factory(historyConversationRepositoryProvider);
    }

    public static HistoryConversationHolder newInstance(HistoryConversationRepository historyConversationRepository) {
        return new HistoryConversationHolder(historyConversationRepository);
    }

    @Override
    public HistoryConversationHolder get() {
        return newInstance(this.historyConversationRepositoryProvider.get());
    }
}
