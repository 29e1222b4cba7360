/*
 * Produces HistoryDictionaryWrapper objects from a HistoryDictionaryRepository provider, in the
 * same shape as the conversation history factory. create wraps the provider, and get reads it on
 * every call and passes the repository to newInstance. newInstance constructs a new
 * HistoryDictionaryWrapper, so this factory never reuses a wrapper.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.HistoryDictionaryWrapper;
import com.dortalor.android.datasourceadapter.repository.HistoryDictionaryRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateHistoryDictionaryUseCase_Factory implements Factory<HistoryDictionaryWrapper> {
  private final Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider;

  public UpdateHistoryDictionaryUseCase_Factory(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    this.historyDictionaryRepositoryProvider = historyDictionaryRepositoryProvider;
  }

  @Override
  public HistoryDictionaryWrapper get() {
    return newInstance(historyDictionaryRepositoryProvider.get());
  }

  public static UpdateHistoryDictionaryUseCase_Factory create(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    return new UpdateHistoryDictionaryUseCase_Factory(historyDictionaryRepositoryProvider);
  }

  /**
   * Static and free of providers, so code outside the graph can build a wrapper from a repository
   * it already holds.
   */
  public static HistoryDictionaryWrapper newInstance(
      final HistoryDictionaryRepository historyDictionaryRepository) {
    return new HistoryDictionaryWrapper(historyDictionaryRepository);
  }
}
