/*
 * Supplies TranslateNewUseCase objects backed by a GoogleTranslateRepository, the same dependency
 * used by the NormalTranslateUseCase and PhoneticAndOtherUseCase factories. get pulls the
 * repository from the stored provider on every call and passes it to newInstance, which constructs
 * a new TranslateNewUseCase. create builds the factory itself from the provider.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslateNewUseCase_Factory implements Factory<TranslateNewUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  public TranslateNewUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public TranslateNewUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static TranslateNewUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new TranslateNewUseCase_Factory(googleTranslateRepositoryProvider);
  }

  public static TranslateNewUseCase newInstance(final GoogleTranslateRepository googleTranslateRepository) {
    return new TranslateNewUseCase(googleTranslateRepository);
  }
}
