/*
 * Holds the fully qualified SaveTranslateViewModel name used as the lazy class key for the
 * BindsModule binding, and the string must keep matching the class name.
 */
package com.dortalor.app.translate_3.presentation.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SaveTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SaveTranslateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.history.SaveTranslateViewModel";
}
