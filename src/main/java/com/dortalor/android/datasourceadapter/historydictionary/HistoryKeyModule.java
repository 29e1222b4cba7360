/*
 * Holds one eagerly created HistoryDictionaryViewModel_HiltModules_KeyModule_ProvideFactory in a
 * static field that every caller shares.
 */
package com.dortalor.android.datasourceadapter.historydictionary;

import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HistoryKeyModule {
    public static final HistoryDictionaryViewModel_HiltModules_KeyModule_ProvideFactory provider = new HistoryDictionaryViewModel_HiltModules_KeyModule_ProvideFactory();
}
