/*
 * Holds the lazy key name for KeyModule.provide's entry; it matches BindsModule's key string, so
 * both map entries use the same class key.
 */
package com.dortalor.app.translate_3.presentation.translator_offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TranslateOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TranslateOfflineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel";
}
