/*
 * Holds one shared provide-factory instance, created when this class initializes; being abstract,
 * the class itself cannot be instantiated.
 */
package com.dortalor.android.datasourceadapter.dictionary;

import com.dortalor.app.translate_3.presentation.dictionary.DictionaryViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DictionaryModule {
    public static final DictionaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DictionaryViewModel_HiltModules_KeyModule_ProvideFactory();
}
