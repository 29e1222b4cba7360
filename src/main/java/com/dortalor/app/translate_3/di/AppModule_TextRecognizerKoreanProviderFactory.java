/*
 * Dagger factory that obtains the TextRecognizer named by RecognizerKoreanQualifier from
 * AppModule.textRecognizerKoreanProvider, which has no parameters.
 */
package com.dortalor.app.translate_3.di;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding. RecognizerKoreanQualifier separates it from the other TextRecognizer
 * recognizer bindings, which share the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.di.RecognizerKoreanQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerKoreanProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  public AppModule_TextRecognizerKoreanProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    // Every call runs the module method again, because the factory stores no result.
    return textRecognizerKoreanProvider(module);
  }

  /**
   * Called by the component during wiring; the module passed here is the one every later get()
   * will use.
   */
  public static AppModule_TextRecognizerKoreanProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerKoreanProviderFactory(module);
  }

  public static TextRecognizer textRecognizerKoreanProvider(AppModule instance) {
    // A null return from the module causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerKoreanProvider());
  }
}
