/*
 * Produces HistoryTranslateUseCase objects, the type imported from the datasourceadapter loaders
 * package, each built around a HistoryTranslateRepository obtained from the stored provider when
 * get() is called.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.repository.HistoryTranslateRepository;
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryTranslateUseCase_Factory implements Factory<HistoryTranslateUseCase> {
  private final Provider<HistoryTranslateRepository> historyTranslateRepositoryProvider;

  public HistoryTranslateUseCase_Factory(
      Provider<HistoryTranslateRepository> historyTranslateRepositoryProvider) {
    // Stored without checks; a null provider is only detected as a NullPointerException when get()
    // first runs.
    this.historyTranslateRepositoryProvider = historyTranslateRepositoryProvider;
  }

  @Override
  public HistoryTranslateUseCase get() {
    return newInstance(historyTranslateRepositoryProvider.get());
  }

  public static HistoryTranslateUseCase_Factory create(
      Provider<HistoryTranslateRepository> historyTranslateRepositoryProvider) {
    return new HistoryTranslateUseCase_Factory(historyTranslateRepositoryProvider);
  }

  /**
   * Direct construction path for a caller that already has the repository; it bypasses the
   * provider and the factory instance entirely.
   */
  public static HistoryTranslateUseCase newInstance(
      HistoryTranslateRepository historyTranslateRepository) {
    return new HistoryTranslateUseCase(historyTranslateRepository);
  }
}
