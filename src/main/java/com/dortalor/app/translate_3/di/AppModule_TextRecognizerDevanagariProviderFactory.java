/*
 * Dagger factory that obtains the TextRecognizer named by RecognizerDevanagariQualifier from
 * AppModule.textRecognizerDevanagariProvider, which needs no inputs.
 */
package com.dortalor.app.translate_3.di;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding. RecognizerDevanagariQualifier separates it from the other TextRecognizer
 * recognizer bindings, which share the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.di.RecognizerDevanagariQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerDevanagariProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  public AppModule_TextRecognizerDevanagariProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    // Each call delegates to the module afresh; the factory keeps no recognizer of its own between
    // calls.
    return textRecognizerDevanagariProvider(module);
  }

  /**
   * Used when the component wires the binding; only the module reference is captured here.
   */
  public static AppModule_TextRecognizerDevanagariProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerDevanagariProviderFactory(module);
  }

  public static TextRecognizer textRecognizerDevanagariProvider(AppModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injection points never receive null.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerDevanagariProvider());
  }
}
