/*
 * Supplies TextCaptureImageProviderImpl instances for Dagger. The constructor, or create(), stores
 * nine providers. Each get() call pulls one value from every provider and passes the values by
 * position to newInstance, which calls the TextCaptureImageProviderImpl constructor. Nothing is
 * cached here, so every get() yields a new instance and asks each provider again; whether a
 * provider hands back a shared object is up to that provider. The field order, the get() argument
 * order and the newInstance parameter order must stay aligned.
 */
package com.dortalor.app.translate_3.data.detect;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.google.mlkit.vision.text.TextRecognizer;
import com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider;
import com.dortalor.app.translate_3.data.remote.TranslateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.dortalor.app.translate_3.di.RecognizerGlobalQualifier",
    "com.dortalor.app.translate_3.di.RecognizerDevanagariQualifier",
    "com.dortalor.app.translate_3.di.RecognizerKoreanQualifier",
    "com.dortalor.app.translate_3.di.RecognizerJapaneseQualifier",
    "com.dortalor.app.translate_3.di.RecognizerChineseQualifier",
    "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class TextCaptureImageProviderImpl_Factory implements Factory<TextCaptureImageProviderImpl> {
  // Five providers share the type Provider<TextRecognizer> and differ only by qualifier and
  // position. Swapping two still compiles but hands one language's recognizer to another's slot.
  private final Provider<TextRecognizer> textRecognizerProvider;

  // The Firebase recognizer has its own type, so it cannot be mixed up with the TextRecognizer
  // slots even though it sits between them in the parameter order.
  private final Provider<FirebaseVisionTextRecognizer> provideFirebaseRecognizerProvider;

  private final Provider<TextRecognizer> textRecognizerDevanagariProvider;

  private final Provider<TextRecognizer> textRecognizerKoreanProvider;

  private final Provider<TextRecognizer> textRecognizerJapaneseProvider;

  private final Provider<TextRecognizer> textRecognizerChineseProvider;

  private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

  // These last two providers are what this factory has beyond
  // TextTransferImageProviderImpl_Factory. Their values become the final two constructor
  // arguments, after the dispatcher.
  private final Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider;

  private final Provider<TranslateApiService> aiTranslateServiceProvider;

  // Only stores the providers and resolves none of them, so a dependency that cannot be built
  // fails on get() and not here.
  public TextCaptureImageProviderImpl_Factory(
      Provider<TextRecognizer> textRecognizerProvider,
      Provider<FirebaseVisionTextRecognizer> provideFirebaseRecognizerProvider,
      Provider<TextRecognizer> textRecognizerDevanagariProvider,
      Provider<TextRecognizer> textRecognizerKoreanProvider,
      Provider<TextRecognizer> textRecognizerJapaneseProvider,
      Provider<TextRecognizer> textRecognizerChineseProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider,
      Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider,
      Provider<TranslateApiService> aiTranslateServiceProvider) {
    this.textRecognizerProvider = textRecognizerProvider;
    this.provideFirebaseRecognizerProvider = provideFirebaseRecognizerProvider;
    this.textRecognizerDevanagariProvider = textRecognizerDevanagariProvider;
    this.textRecognizerKoreanProvider = textRecognizerKoreanProvider;
    this.textRecognizerJapaneseProvider = textRecognizerJapaneseProvider;
    this.textRecognizerChineseProvider = textRecognizerChineseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.encryptedSharePreferenceProvider = encryptedSharePreferenceProvider;
    this.aiTranslateServiceProvider = aiTranslateServiceProvider;
  }

  @Override
  public TextCaptureImageProviderImpl get() {
    // Every call resolves all nine providers in field order and builds a fresh instance. An
    // exception from any provider propagates before the constructor runs.
    return newInstance(textRecognizerProvider.get(), provideFirebaseRecognizerProvider.get(), textRecognizerDevanagariProvider.get(), textRecognizerKoreanProvider.get(), textRecognizerJapaneseProvider.get(), textRecognizerChineseProvider.get(), ioDispatcherProvider.get(), encryptedSharePreferenceProvider.get(), aiTranslateServiceProvider.get());
  }

  // Same as calling the constructor with these providers; it adds no checks or caching.
  public static TextCaptureImageProviderImpl_Factory create(
      Provider<TextRecognizer> textRecognizerProvider,
      Provider<FirebaseVisionTextRecognizer> provideFirebaseRecognizerProvider,
      Provider<TextRecognizer> textRecognizerDevanagariProvider,
      Provider<TextRecognizer> textRecognizerKoreanProvider,
      Provider<TextRecognizer> textRecognizerJapaneseProvider,
      Provider<TextRecognizer> textRecognizerChineseProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider,
      Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider,
      Provider<TranslateApiService> aiTranslateServiceProvider) {
    return new TextCaptureImageProviderImpl_Factory(textRecognizerProvider, provideFirebaseRecognizerProvider, textRecognizerDevanagariProvider, textRecognizerKoreanProvider, textRecognizerJapaneseProvider, textRecognizerChineseProvider, ioDispatcherProvider, encryptedSharePreferenceProvider, aiTranslateServiceProvider);
  }

  // Takes values that are already resolved, so an instance can be built without providers. get()
  // is just this call fed by the nine providers.
  public static TextCaptureImageProviderImpl newInstance(
      TextRecognizer textRecognizerGlobal,
      FirebaseVisionTextRecognizer firebaseVisionTextRecognizer, TextRecognizer textRecognizerDevanagari,
      TextRecognizer textRecognizerKorean, TextRecognizer textRecognizerJapanese,
      TextRecognizer textRecognizerChinese, kotlinx.coroutines.CoroutineDispatcher ioDispatcher,
      EncryptedSharePreferenceProvider encryptedSharePreferenceProvider,
      TranslateApiService aiTranslateService) {
    return new TextCaptureImageProviderImpl(textRecognizerGlobal, firebaseVisionTextRecognizer, textRecognizerDevanagari, textRecognizerKorean, textRecognizerJapanese, textRecognizerChinese, ioDispatcher, encryptedSharePreferenceProvider, aiTranslateService);
  }
}
