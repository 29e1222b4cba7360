/*
 * Holds TranslatorViewModel's class name as the string key for the KeyModule entry.
 */
package com.dortalor.app.translate_3.presentation.translator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TranslatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TranslatorViewModel keepFieldType;

  /**
   * Must stay equal to TranslatorViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator.TranslatorViewModel";
}
