package com.dortalor.app.translate_3.presentation.dictionary.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name used as the lazy class key of the binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class DetailDictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DetailDictionaryViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. The binding's key is matched by this
   * string rather than by a loaded Class.
   */
  public static java.lang.String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel";
}
