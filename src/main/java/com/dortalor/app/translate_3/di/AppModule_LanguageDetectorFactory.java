/*
 * Dagger factory for the LanguageDetector binding, which has no scope, so every get() asks
 * AppModule.languageDetector for a detector built from the application context.
 */
package com.dortalor.app.translate_3.di;

import android.content.Context;

import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_LanguageDetectorFactory implements Factory<LanguageDetector> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_LanguageDetectorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageDetector get() {
    // The context provider is read first and its value goes straight to the module; nothing is
    // kept between calls, so two injection points can receive two detectors.
    return languageDetector(module, contextProvider.get());
  }

  public static AppModule_LanguageDetectorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_LanguageDetectorFactory(module, contextProvider);
  }

  public static LanguageDetector languageDetector(AppModule instance, Context context) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.languageDetector(context));
  }
}
