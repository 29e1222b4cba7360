/*
 * Builds GoogleRepository objects from three dependencies: a GoogleTranslateService, a
 * TranslateApiService and a dispatcher. Each comes from its own provider, fixed at construction.
 * get() reads the three providers in declaration order and forwards the values to newInstance(),
 * whose argument order matches the repository constructor.
 */
package com.dortalor.app.translate_3.data.repository;

import com.dortalor.app.translate_3.data.remote.GoogleTranslateService;
import com.dortalor.app.translate_3.data.remote.TranslateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class GoogleRepositoryImpl_Factory implements Factory<GoogleRepository> {
  /**
   * Feeds the first constructor argument.
   */
  private final Provider<GoogleTranslateService> googleTranslateServiceProvider;

  /**
   * Feeds the second constructor argument; the two services are distinct types, each with its own
   * provider.
   */
  private final Provider<TranslateApiService> aiTranslateServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GoogleRepositoryImpl_Factory(Provider<GoogleTranslateService> googleTranslateServiceProvider,
      Provider<TranslateApiService> aiTranslateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.googleTranslateServiceProvider = googleTranslateServiceProvider;
    this.aiTranslateServiceProvider = aiTranslateServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GoogleRepository get() {
    // Arguments are evaluated left to right: the Google service, then the TranslateApiService,
    // then the dispatcher, so each repository costs three provider calls.
    return newInstance(googleTranslateServiceProvider.get(), aiTranslateServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static GoogleRepositoryImpl_Factory create(
      Provider<GoogleTranslateService> googleTranslateServiceProvider,
      Provider<TranslateApiService> aiTranslateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GoogleRepositoryImpl_Factory(googleTranslateServiceProvider, aiTranslateServiceProvider, ioDispatcherProvider);
  }

  /**
   * Constructs a repository without providers when all three values are already at hand.
   */
  public static GoogleRepository newInstance(GoogleTranslateService googleTranslateService,
      TranslateApiService aiTranslateService, CoroutineDispatcher ioDispatcher) {
    return new GoogleRepository(googleTranslateService, aiTranslateService, ioDispatcher);
  }
}
