/*
 * Supplies LanguageDetectorHolder objects, each wrapping a LanguageDetector taken from a provider.
 * create() stores that provider in a new factory. Each get() reads the provider once and passes
 * the detector to newInstance(), which wraps it in a fresh holder.
 */
package com.dortalor.app.translate_3.data.language_detect;

import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector;
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier names are recorded, so nothing in this class limits how many holders
 * exist.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageDetectProviderImpl_Factory implements Factory<LanguageDetectorHolder> {
  private final Provider<LanguageDetector> languageDetectorProvider;

  public LanguageDetectProviderImpl_Factory(Provider<LanguageDetector> languageDetectorProvider) {
    this.languageDetectorProvider = languageDetectorProvider;
  }

  @Override
  public LanguageDetectorHolder get() {
    // Two get() calls give two holders, each wrapping whatever detector the provider returned for
    // that call.
    return newInstance(languageDetectorProvider.get());
  }

  public static LanguageDetectProviderImpl_Factory create(
      Provider<LanguageDetector> languageDetectorProvider) {
    return new LanguageDetectProviderImpl_Factory(languageDetectorProvider);
  }

  public static LanguageDetectorHolder newInstance(LanguageDetector languageDetector) {
    return new LanguageDetectorHolder(languageDetector);
  }
}
