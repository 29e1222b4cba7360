/*
 * Creates GoogleTranslateUseCase objects wrapping a GoogleTranslateRepository that is fetched from
 * the stored provider each time get() runs; newInstance offers the same construction for a
 * repository already in hand.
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
public final class GoogleTranslateUseCase_Factory implements Factory<GoogleTranslateUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  public GoogleTranslateUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public GoogleTranslateUseCase get() {
    // No instance is kept between calls, so callers needing one shared use case must hold onto the
    // result themselves.
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static GoogleTranslateUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    // Only wraps the provider; it neither calls nor validates it.
    return new GoogleTranslateUseCase_Factory(googleTranslateRepositoryProvider);
  }

  public static GoogleTranslateUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
    return new GoogleTranslateUseCase(googleTranslateRepository);
  }
}
