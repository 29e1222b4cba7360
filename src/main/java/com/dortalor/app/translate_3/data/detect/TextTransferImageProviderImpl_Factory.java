/*
 * Creates TextTransferImageProviderImpl objects for Dagger from seven providers. The constructor
 * or create() only stores them; each get() resolves every provider once and passes the values by
 * position to newInstance, which calls the class constructor. The layout matches
 * TextCaptureImageProviderImpl_Factory without the trailing preference and translate-service
 * providers, so the first seven slots line up between the two.
 */
package com.dortalor.app.translate_3.data.detect;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.google.mlkit.vision.text.TextRecognizer;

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
public final class TextTransferImageProviderImpl_Factory implements Factory<TextTransferImageProviderImpl> {
  // Five of the fields below share Provider<TextRecognizer>. Their order must match both the
  // constructor and the newInstance parameters, and the compiler cannot catch a swap.
  private final Provider<TextRecognizer> textRecognizerProvider;

  private final Provider<FirebaseVisionTextRecognizer> firebaseVisionTextRecognizerProvider;

  private final Provider<TextRecognizer> textRecognizerDevanagariProvider;

  private final Provider<TextRecognizer> textRecognizerKoreanProvider;

  private final Provider<TextRecognizer> textRecognizerJapaneseProvider;

  private final Provider<TextRecognizer> textRecognizerChineseProvider;

  // Resolved on every get() like the rest. The value it yields is null-checked by the
  // TextTransferImageProviderImpl constructor.
  private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

  // Stores the providers without resolving any of them, so a failing dependency shows up only on
  // get().
  public TextTransferImageProviderImpl_Factory(
      Provider<TextRecognizer> textRecognizerProvider,
      Provider<FirebaseVisionTextRecognizer> firebaseVisionTextRecognizerProvider,
      Provider<TextRecognizer> textRecognizerDevanagariProvider,
      Provider<TextRecognizer> textRecognizerKoreanProvider,
      Provider<TextRecognizer> textRecognizerJapaneseProvider,
      Provider<TextRecognizer> textRecognizerChineseProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    this.textRecognizerProvider = textRecognizerProvider;
    this.firebaseVisionTextRecognizerProvider = firebaseVisionTextRecognizerProvider;
    this.textRecognizerDevanagariProvider = textRecognizerDevanagariProvider;
    this.textRecognizerKoreanProvider = textRecognizerKoreanProvider;
    this.textRecognizerJapaneseProvider = textRecognizerJapaneseProvider;
    this.textRecognizerChineseProvider = textRecognizerChineseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TextTransferImageProviderImpl get() {
    // Each call builds a new instance after asking all seven providers, in field order. An
    // exception from any of them stops construction.
    return newInstance(textRecognizerProvider.get(), firebaseVisionTextRecognizerProvider.get(), textRecognizerDevanagariProvider.get(), textRecognizerKoreanProvider.get(), textRecognizerJapaneseProvider.get(), textRecognizerChineseProvider.get(), ioDispatcherProvider.get());
  }

  // Equivalent to the constructor; it adds no checks or caching.
  public static TextTransferImageProviderImpl_Factory create(
      Provider<TextRecognizer> textRecognizerProvider,
      Provider<FirebaseVisionTextRecognizer> firebaseVisionTextRecognizerProvider,
      Provider<TextRecognizer> textRecognizerDevanagariProvider,
      Provider<TextRecognizer> textRecognizerKoreanProvider,
      Provider<TextRecognizer> textRecognizerJapaneseProvider,
      Provider<TextRecognizer> textRecognizerChineseProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    return new TextTransferImageProviderImpl_Factory(textRecognizerProvider, firebaseVisionTextRecognizerProvider, textRecognizerDevanagariProvider, textRecognizerKoreanProvider, textRecognizerJapaneseProvider, textRecognizerChineseProvider, ioDispatcherProvider);
  }

  // Builds directly from resolved values, bypassing the providers. The constructor then throws if
  // any argument is null.
  public static TextTransferImageProviderImpl newInstance(
      TextRecognizer textRecognizerGlobal,
      FirebaseVisionTextRecognizer firebaseVisionTextRecognizer, TextRecognizer textRecognizerDevanagari,
      TextRecognizer textRecognizerKorean, TextRecognizer textRecognizerJapanese,
      TextRecognizer textRecognizerChinese, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
    return new TextTransferImageProviderImpl(textRecognizerGlobal, firebaseVisionTextRecognizer, textRecognizerDevanagari, textRecognizerKorean, textRecognizerJapanese, textRecognizerChinese, ioDispatcher);
  }
}
