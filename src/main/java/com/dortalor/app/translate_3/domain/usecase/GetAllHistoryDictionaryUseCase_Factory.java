/*
 * Supplies GetAllHistoryDictionaryUseCase objects to the injection graph. The repository provider
 * is kept from construction and only asked for a repository inside get(), which hands it to
 * newInstance; newInstance can also be called directly with a repository already in hand.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.repository.HistoryDictionaryRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllHistoryDictionaryUseCase_Factory implements Factory<GetAllHistoryDictionaryUseCase> {
  private final Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider;

  public GetAllHistoryDictionaryUseCase_Factory(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    this.historyDictionaryRepositoryProvider = historyDictionaryRepositoryProvider;
  }

  @Override
  public GetAllHistoryDictionaryUseCase get() {
    // Builds a fresh use case on every call; a null provider stored by the constructor fails here
    // with a NullPointerException, not earlier.
    return newInstance(historyDictionaryRepositoryProvider.get());
  }

  public static GetAllHistoryDictionaryUseCase_Factory create(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    return new GetAllHistoryDictionaryUseCase_Factory(historyDictionaryRepositoryProvider);
  }

  public static GetAllHistoryDictionaryUseCase newInstance(
      HistoryDictionaryRepository historyDictionaryRepository) {
    return new GetAllHistoryDictionaryUseCase(historyDictionaryRepository);
  }
}
