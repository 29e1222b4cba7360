package com.dortalor.app.translate_3.presentation.phrase.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of {@link PhraseDetailViewModel} for the key module.
 */
@DaggerGenerated
@IdentifierNameString
public final class PhraseDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must name the same class as the bindings-module key, or the key set and the view model map
   * will not line up.
   */
  @KeepFieldType
  static PhraseDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel";
}
