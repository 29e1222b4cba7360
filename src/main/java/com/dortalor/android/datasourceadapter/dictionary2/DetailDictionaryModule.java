/*
 * Holds one shared DetailDictionaryViewModel key-module provide factory, created when the class
 * loads and reached through the static field without an instance.
 */
package com.dortalor.android.datasourceadapter.dictionary2;

import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DetailDictionaryModule {
    public static final DetailDictionaryViewModel_HiltModules_KeyModule_ProvideFactory VIEW_MODEL_FACTORY = new DetailDictionaryViewModel_HiltModules_KeyModule_ProvideFactory();
}
