/*
 * Dagger factory for the singleton-scoped RenderState binding, built by
 * AppModule.provideFileProvider from the application context and from a CoroutineDispatcher taken
 * under the AppDispatcher qualifier.
 */
package com.dortalor.app.translate_3.di;

import android.content.Context;

import com.dortalor.android.datasourceadapter.render.RenderState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers are listed because each input is qualified; the factory does not cache, so the
 * single instance per component is held by whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.dortalor.app.translate_3.utils.AppDispatcher"})
@DaggerGenerated
public final class AppModule_ProvideFileProviderFactory implements Factory<RenderState> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppModule_ProvideFileProviderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RenderState get() {
    // Java evaluates arguments left to right, so on every call the context provider is read before
    // the dispatcher provider.
    return provideFileProvider(module, contextProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideFileProviderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvideFileProviderFactory(module, contextProvider, ioDispatcherProvider);
  }

  public static RenderState provideFileProvider(AppModule instance, Context context,
      CoroutineDispatcher ioDispatcher) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFileProvider(context, ioDispatcher));
  }
}
