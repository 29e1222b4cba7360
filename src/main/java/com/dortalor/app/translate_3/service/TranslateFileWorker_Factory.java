/*
 * Builds TranslateFileWorker instances by joining two values the caller passes in, the Context and
 * WorkerParameters, with a translate use case and an IO dispatcher taken from providers. get reads
 * both providers on every call and hands all four values to newInstance. newInstance calls the
 * worker constructor in exactly that argument order: context, params, use case, dispatcher.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@ScopeMetadata
public final class TranslateFileWorker_Factory {
  /**
   * Providers are stored rather than values, so each get asks them again; whether workers share
   * one use case depends on that binding's scope.
   */
  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TranslateFileWorker_Factory(Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public TranslateFileWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, normalTranslateUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static TranslateFileWorker_Factory create(
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TranslateFileWorker_Factory(normalTranslateUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Needs no providers, so a caller that already holds the dependencies can build a worker
   * directly, bypassing the stored providers.
   */
  public static TranslateFileWorker newInstance(Context context, WorkerParameters params,
      NormalTranslateUseCase normalTranslateUseCase, CoroutineDispatcher ioDispatcher) {
    return new TranslateFileWorker(context, params, normalTranslateUseCase, ioDispatcher);
  }
}
