/*
 * Builds LanguageRepository objects from a dispatcher, a Context and a Moshi instance. The three
 * providers are stored once. get() reads them in that order, and newInstance() passes them on in
 * the same order, matching the repository constructor. Each call yields a new repository.
 */
package com.dortalor.app.translate_3.data.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifier names are recorded, one for a dispatcher and one for an application context; the
 * list names none for Moshi.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dortalor.app.translate_3.utils.AppDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  // Supplies the third constructor argument.
  private final Provider<Moshi> provideMoshiProvider;

  public LanguageRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider, Provider<Moshi> provideMoshiProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.provideMoshiProvider = provideMoshiProvider;
  }

  @Override
  public LanguageRepository get() {
    // The dispatcher is requested before the context and Moshi, following left-to-right argument
    // evaluation.
    return newInstance(ioDispatcherProvider.get(), contextProvider.get(), provideMoshiProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider, Provider<Moshi> provideMoshiProvider) {
    return new LanguageRepositoryImpl_Factory(ioDispatcherProvider, contextProvider, provideMoshiProvider);
  }

  // Usable directly when all three values are already available, bypassing the providers.
  public static LanguageRepository newInstance(CoroutineDispatcher ioDispatcher, Context context, Moshi moshi) {
    return new LanguageRepository(ioDispatcher, context, moshi);
  }
}
