/*
 * Holds the ViewModel's class name as the lazy key for the key-set entry; the annotations let
 * shrinkers rewrite the string and keep the class referenced.
 */
package com.dortalor.app.translate_3.presentation.translator.file.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TranslateFileResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TranslateFileResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultViewModel";
}
