package com.dortalor.app.translate_3.utils.speak_recognizer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Generated provider with no scope declared, so every get() builds a new recognizer. The
 * qualifiers bind the application context and the dispatcher registered under AppDispatcher.
 */
@ScopeMetadata
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext",
        "com.dortalor.app.translate_3.utils.AppDispatcher"})
@DaggerGenerated
public final class GCloudSpeechRecognizer_Factory implements Factory<GCloudSpeechRecognizer> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GCloudSpeechRecognizer_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GCloudSpeechRecognizer get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static GCloudSpeechRecognizer_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GCloudSpeechRecognizer_Factory(contextProvider, ioDispatcherProvider);
  }

  // Builds from values that are already resolved, bypassing the providers.
  public static GCloudSpeechRecognizer newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new GCloudSpeechRecognizer(context, ioDispatcher);
  }
}
