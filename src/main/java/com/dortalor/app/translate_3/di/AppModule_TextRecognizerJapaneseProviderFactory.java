/*
 * Dagger factory that obtains the TextRecognizer named by RecognizerJapaneseQualifier from
 * AppModule.textRecognizerJapaneseProvider, which takes no arguments.
 */
package com.dortalor.app.translate_3.di;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding. RecognizerJapaneseQualifier separates it from the other TextRecognizer
 * recognizer bindings, which share the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.di.RecognizerJapaneseQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerJapaneseProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  public AppModule_TextRecognizerJapaneseProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    // No value is cached here, so two get() calls give two module calls and possibly two
    // recognizers.
    return textRecognizerJapaneseProvider(module);
  }

  /**
   * The component builds the factory through this method, passing the one module instance it
   * holds.
   */
  public static AppModule_TextRecognizerJapaneseProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerJapaneseProviderFactory(module);
  }

  public static TextRecognizer textRecognizerJapaneseProvider(AppModule instance) {
    // Throws NullPointerException if the module returns null, because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerJapaneseProvider());
  }
}
