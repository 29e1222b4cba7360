/*
 * Creates HistoryConversationLoader objects for dependency injection, each wrapping a
 * HistoryConversationRepository taken from a provider. get() does the lookup and the construction
 * together, while newInstance is the constructor wrapper underneath it.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.HistoryConversationLoader;
import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAllConversationUseCase_Factory implements Factory<HistoryConversationLoader> {
    private final Provider<HistoryConversationRepository> historyConversationRepositoryProvider;

    /**
     * Stores the provider without resolving it.
     */
    public GetAllConversationUseCase_Factory(Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
        this.historyConversationRepositoryProvider = historyConversationRepositoryProvider;
    }

    public static GetAllConversationUseCase_Factory create(Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
        return new GetAllConversationUseCase_Factory(historyConversationRepositoryProvider);
    }

    /**
     * Returns a new loader for the given repository; no validation happens here.
     */
    public static HistoryConversationLoader newInstance(HistoryConversationRepository historyConversationRepository) {
        return new HistoryConversationLoader(historyConversationRepository);
    }

    @Override
    public HistoryConversationLoader get() {
        return newInstance(this.historyConversationRepositoryProvider.get());
    }
}
