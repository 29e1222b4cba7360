/*
 * Supplies LanguageDetectUseCase instances to the dependency graph, each built from a
 * LanguageDetectorSource and a CoroutineDispatcher. create wraps the two providers in a factory.
 * get reads both providers on every call and passes the values to newInstance. newInstance calls
 * the use case constructor directly, which also lets callers build a use case without any
 * providers.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class LanguageDetectUseCase_Factory implements Factory<LanguageDetectUseCase> {
  private final Provider<LanguageDetectorSource> languageDetectProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LanguageDetectUseCase_Factory(
      Provider<LanguageDetectorSource> languageDetectProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.languageDetectProvider = languageDetectProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LanguageDetectUseCase get() {
    return newInstance(languageDetectProvider.get(), ioDispatcherProvider.get());
  }

  public static LanguageDetectUseCase_Factory create(
      Provider<LanguageDetectorSource> languageDetectProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LanguageDetectUseCase_Factory(languageDetectProvider, ioDispatcherProvider);
  }

  public static LanguageDetectUseCase newInstance(final LanguageDetectorSource languageDetectProvider,
      final CoroutineDispatcher ioDispatcher) {
    return new LanguageDetectUseCase(languageDetectProvider, ioDispatcher);
  }
}
