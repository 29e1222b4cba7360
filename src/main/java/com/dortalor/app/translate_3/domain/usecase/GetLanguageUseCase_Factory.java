/*
 * Supplies GetLanguageUseCase objects built on a LanguageRepository fetched from the provider each
 * time get() runs.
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
public final class GetLanguageUseCase_Factory implements Factory<GetLanguageUseCase> {
  /**
   * Kept as given; the constructor does not check it, so a null here only surfaces as a
   * NullPointerException on the first get().
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguageUseCase_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguageUseCase get() {
    return newInstance(languageRepositoryProvider.get());
  }

  /**
   * Static entry point that simply wraps the provider in a new factory; it adds no caching or
   * validation.
   */
  public static GetLanguageUseCase_Factory create(Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetLanguageUseCase_Factory(languageRepositoryProvider);
  }

  public static GetLanguageUseCase newInstance(LanguageRepository languageRepository) {
    return new GetLanguageUseCase(languageRepository);
  }
}
