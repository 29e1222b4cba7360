package com.dortalor.app.translate_3.presentation.dictionary.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name used as the lazy class key of the key set entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class DetailDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DetailDictionaryViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified class name, or the key-set entry no
   * longer matches the view model.
   */
  public static java.lang.String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel";
}
