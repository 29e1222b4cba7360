package com.dortalor.app.translate_3.utils.speak_recognizer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Generated provider with no scope, so each get() creates a separate recognizer. The context comes
 * from the application-context binding, and the dispatcher is the AppDispatcher-qualified one,
 * used here as the main dispatcher.
 */
@ScopeMetadata
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext",
        "com.dortalor.app.translate_3.utils.AppDispatcher"})
@DaggerGenerated
public final class LocalSpeechRecognizer_Factory implements Factory<LocalSpeechRecognizer> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public LocalSpeechRecognizer_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public LocalSpeechRecognizer get() {
    return newInstance(contextProvider.get(), mainDispatcherProvider.get());
  }

  public static LocalSpeechRecognizer_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new LocalSpeechRecognizer_Factory(contextProvider, mainDispatcherProvider);
  }

  // Builds directly from resolved values without touching the providers.
  public static LocalSpeechRecognizer newInstance(Context context, CoroutineDispatcher mainDispatcher) {
    return new LocalSpeechRecognizer(context, mainDispatcher);
  }
}
