/*
 * Dagger factory that obtains the TextRecognizer named by RecognizerGlobalQualifier from
 * AppModule.textRecognizerProvider, which takes no inputs.
 */
package com.dortalor.app.translate_3.di;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding. RecognizerGlobalQualifier separates it from the language-specific
 * TextRecognizer recognizer bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.di.RecognizerGlobalQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  public AppModule_TextRecognizerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    // The factory keeps nothing between calls, so each get() produces whatever the module returns
    // on that call.
    return textRecognizerProvider(module);
  }

  /**
   * The component uses this to build the factory around its single module instance.
   */
  public static AppModule_TextRecognizerProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerProviderFactory(module);
  }

  public static TextRecognizer textRecognizerProvider(AppModule instance) {
    // Throws NullPointerException if the module returns null, so a missing recognizer fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerProvider());
  }
}
