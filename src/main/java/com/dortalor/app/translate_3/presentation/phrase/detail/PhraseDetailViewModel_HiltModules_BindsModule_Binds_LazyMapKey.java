package com.dortalor.app.translate_3.presentation.phrase.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of {@link PhraseDetailViewModel} for the bindings module.
 */
@DaggerGenerated
@IdentifierNameString
public final class PhraseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The name string must match PhraseDetailViewModel's class name. This field keeps a reference to
   * that type, so a shrinker renaming it can update the string too.
   */
  @KeepFieldType
  static PhraseDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel";
}
