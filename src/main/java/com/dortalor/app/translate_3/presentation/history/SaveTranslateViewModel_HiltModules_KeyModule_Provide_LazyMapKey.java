/*
 * Holds the SaveTranslateViewModel class name as the lazy class key for the KeyModule entry, with
 * a typed field keeping that class referenced.
 */
package com.dortalor.app.translate_3.presentation.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SaveTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SaveTranslateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.history.SaveTranslateViewModel";
}
