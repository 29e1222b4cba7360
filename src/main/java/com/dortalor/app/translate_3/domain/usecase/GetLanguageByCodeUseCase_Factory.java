/*
 * Creates GetLanguageByCodeUseCase objects around a LanguageRepository obtained from the stored
 * provider when get() is called; newInstance is the direct route for callers that already have a
 * repository.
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
public final class GetLanguageByCodeUseCase_Factory implements Factory<GetLanguageByCodeUseCase> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguageByCodeUseCase_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguageByCodeUseCase get() {
    // A failure inside the provider's get() propagates unchanged, since nothing here catches it,
    // and no use case is built in that case.
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetLanguageByCodeUseCase_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetLanguageByCodeUseCase_Factory(languageRepositoryProvider);
  }

  public static GetLanguageByCodeUseCase newInstance(LanguageRepository languageRepository) {
    return new GetLanguageByCodeUseCase(languageRepository);
  }
}
