/*
 * Produces ConversationHistoryUseCase objects, each built from a HistoryConversationRepository.
 * The factory from create keeps the repository provider. get reads that provider on every call and
 * hands the repository to newInstance, which constructs a new ConversationHistoryUseCase. Nothing
 * is cached here, so two get calls give two use case objects.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase;
import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateHistoryConversationUseCase_Factory implements Factory<ConversationHistoryUseCase> {
  /**
   * Kept as a provider rather than a repository, so the repository is looked up only when get
   * runs.
   */
  private final Provider<HistoryConversationRepository> historyConversationRepositoryProvider;

  public UpdateHistoryConversationUseCase_Factory(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    this.historyConversationRepositoryProvider = historyConversationRepositoryProvider;
  }

  @Override
  public ConversationHistoryUseCase get() {
    return newInstance(historyConversationRepositoryProvider.get());
  }

  public static UpdateHistoryConversationUseCase_Factory create(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    return new UpdateHistoryConversationUseCase_Factory(historyConversationRepositoryProvider);
  }

  public static ConversationHistoryUseCase newInstance(
      final HistoryConversationRepository historyConversationRepository) {
    return new ConversationHistoryUseCase(historyConversationRepository);
  }
}
