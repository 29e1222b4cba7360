/*
 * Supplies NormalTranslateUseCase objects, each wrapping a GoogleTranslateRepository taken from a
 * provider. create stores the provider in a new factory, and get pulls the repository and routes
 * it through newInstance. newInstance is the one place that calls the use case constructor, so a
 * change to that constructor's parameters has to be made there and in get.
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
public final class NormalTranslateUseCase_Factory implements Factory<NormalTranslateUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  public NormalTranslateUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public NormalTranslateUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static NormalTranslateUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new NormalTranslateUseCase_Factory(googleTranslateRepositoryProvider);
  }

  public static NormalTranslateUseCase newInstance(final GoogleTranslateRepository googleTranslateRepository) {
    return new NormalTranslateUseCase(googleTranslateRepository);
  }
}
