/*
 * Dagger factory that obtains the TextRecognizer named by RecognizerChineseQualifier from
 * AppModule.textRecognizerChineseProvider, which takes no inputs.
 */
package com.dortalor.app.translate_3.di;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding. RecognizerChineseQualifier separates it from the other TextRecognizer
 * recognizer bindings, which share the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.di.RecognizerChineseQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerChineseProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  public AppModule_TextRecognizerChineseProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    // Nothing is stored between calls, so each get() asks the module for a recognizer again.
    return textRecognizerChineseProvider(module);
  }

  /**
   * The component calls this to wire the binding; the module instance is held for the factory's
   * whole life.
   */
  public static AppModule_TextRecognizerChineseProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerChineseProviderFactory(module);
  }

  public static TextRecognizer textRecognizerChineseProvider(AppModule instance) {
    // A null from the module stops here with NullPointerException instead of reaching the
    // injection point.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerChineseProvider());
  }
}
