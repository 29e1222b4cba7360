/*
 * Produces FileProviderImpl objects from a Context and a dispatcher, each drawn from its own
 * provider. create() or the constructor stores both providers. get() reads them and forwards the
 * values to newInstance(), which runs the FileProviderImpl constructor.
 */
package com.dortalor.app.translate_3.data.local.file;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Produces a FileProviderImpl from a Context and a dispatcher. Neither parameter carries a
 * qualifier here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileProviderImpl_Factory implements Factory<FileProviderImpl> {
  /**
   * Read on every get() call; the factory keeps no Context of its own between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FileProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FileProviderImpl get() {
    // Java evaluates these arguments left to right, so the context provider is always asked before
    // the dispatcher provider; that order matters only if either provider has side effects.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static FileProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileProviderImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold both values can use this directly and skip the providers.
   */
  public static FileProviderImpl newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new FileProviderImpl(context, ioDispatcher);
  }
}
