/*
 * Supplies LanguageUseCases built around a single LanguageRepository. get asks the repository
 * provider for a value on each call and forwards it to newInstance. newInstance constructs a new
 * LanguageUseCases every time, so two get calls return two distinct use case objects.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.repository.LanguageRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageUseCases_Factory implements Factory<LanguageUseCases> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public LanguageUseCases_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public LanguageUseCases get() {
    return newInstance(languageRepositoryProvider.get());
  }

  public static LanguageUseCases_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new LanguageUseCases_Factory(languageRepositoryProvider);
  }

  /**
   * Static, so the use case can be built by hand without going through the provider.
   */
  public static LanguageUseCases newInstance(final LanguageRepository languageRepository) {
    return new LanguageUseCases(languageRepository);
  }
}
