/*
 * Holds the class name used as BindsModule's lazy class key, with a typed field that keeps
 * TranslateOfflineViewModel referenced; the string must equal that class's full name for the key
 * to resolve.
 */
package com.dortalor.app.translate_3.presentation.translator_offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TranslateOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TranslateOfflineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel";
}
