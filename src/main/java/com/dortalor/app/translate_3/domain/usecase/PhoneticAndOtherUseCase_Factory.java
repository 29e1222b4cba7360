/*
 * Supplies PhoneticAndOtherUseCase objects that depend only on a GoogleTranslateRepository, in the
 * same shape as the factory for NormalTranslateUseCase. The provider is held from create onward.
 * get reads it on every call and passes the repository to newInstance, which returns a newly
 * constructed use case each time, so this factory never reuses an instance.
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
public final class PhoneticAndOtherUseCase_Factory implements Factory<PhoneticAndOtherUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  public PhoneticAndOtherUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public PhoneticAndOtherUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static PhoneticAndOtherUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new PhoneticAndOtherUseCase_Factory(googleTranslateRepositoryProvider);
  }

  public static PhoneticAndOtherUseCase newInstance(final GoogleTranslateRepository googleTranslateRepository) {
    return new PhoneticAndOtherUseCase(googleTranslateRepository);
  }
}
