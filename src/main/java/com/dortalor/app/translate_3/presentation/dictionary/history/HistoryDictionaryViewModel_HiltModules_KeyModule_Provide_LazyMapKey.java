/*
 * Holds HistoryDictionaryViewModel's class name as the lazy class key for KeyModule.provide. It
 * matches the key used by the BindsModule entry, so the key set and the view-model map line up.
 */
package com.dortalor.app.translate_3.presentation.dictionary.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model class referenced, so a shrinker can rename it and update the string
   * together.
   */
  @KeepFieldType
  static HistoryDictionaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryViewModel";
}
