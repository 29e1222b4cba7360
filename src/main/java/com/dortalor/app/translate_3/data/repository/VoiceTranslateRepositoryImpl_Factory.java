/*
 * Creates VoiceTranslateRepository objects from a TranslateApiService and a dispatcher. Both
 * providers are held from construction. Each get() reads the service first, then the dispatcher,
 * and passes them through newInstance() to the repository constructor.
 */
package com.dortalor.app.translate_3.data.repository;

import com.dortalor.app.translate_3.data.remote.TranslateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The AppDispatcher name is stored as metadata; get() never looks at it.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class VoiceTranslateRepositoryImpl_Factory implements Factory<VoiceTranslateRepository> {
  /**
   * Feeds the first constructor argument on every get().
   */
  private final Provider<TranslateApiService> aiTranslateServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VoiceTranslateRepositoryImpl_Factory(
      Provider<TranslateApiService> aiTranslateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.aiTranslateServiceProvider = aiTranslateServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VoiceTranslateRepository get() {
    // Two calls give two repositories, each built from a separate read of both providers.
    return newInstance(aiTranslateServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static VoiceTranslateRepositoryImpl_Factory create(
      Provider<TranslateApiService> aiTranslateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VoiceTranslateRepositoryImpl_Factory(aiTranslateServiceProvider, ioDispatcherProvider);
  }

  /**
   * Argument order matches the constructor: service first, dispatcher second.
   */
  public static VoiceTranslateRepository newInstance(TranslateApiService aiTranslateService,
      CoroutineDispatcher ioDispatcher) {
    return new VoiceTranslateRepository(aiTranslateService, ioDispatcher);
  }
}
