/*
 * Holds the ViewModel's class name as the lazy key for the binds map entry; the annotations let
 * shrinkers rename the string and keep the class alongside it.
 */
package com.dortalor.app.translate_3.presentation.translator.file.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TranslateFileResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TranslateFileResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultViewModel";
}
