/*
 * Holds one shared SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory, created when this
 * class is initialized and reached through INSTANCE.
 */
package com.dortalor.android.datasourceadapter.history;

import com.dortalor.app.translate_3.presentation.history.SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SaveTranslateModuleHolder {
    public static final SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory();
}
