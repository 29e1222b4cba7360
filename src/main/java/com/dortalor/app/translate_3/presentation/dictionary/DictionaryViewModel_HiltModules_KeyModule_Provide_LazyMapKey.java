/*
 * Holds the class name used as the lazy map key for the key set entry; the typed field keeps
 * DictionaryViewModel present so that name resolves.
 */
package com.dortalor.app.translate_3.presentation.dictionary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.dictionary.DictionaryViewModel";
    @KeepFieldType
    static DictionaryViewModel keepFieldType;
}
