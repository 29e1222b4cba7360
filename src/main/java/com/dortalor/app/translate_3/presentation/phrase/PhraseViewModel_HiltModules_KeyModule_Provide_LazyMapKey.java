/*
 * Holds the same PhraseViewModel class name string, used as the key for KeyModule's key-set entry
 * rather than a loaded Class.
 */
package com.dortalor.app.translate_3.presentation.phrase;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.phrase.PhraseViewModel";

  @KeepFieldType
  static PhraseViewModel keepFieldType;
}
