/*
 * Holds the class name used as the lazy map key for the binds entry; the typed field keeps
 * DictionaryViewModel from being stripped, so the name still resolves.
 */
package com.dortalor.app.translate_3.presentation.dictionary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.dictionary.DictionaryViewModel";
    @KeepFieldType
    static DictionaryViewModel keepFieldType;
}
