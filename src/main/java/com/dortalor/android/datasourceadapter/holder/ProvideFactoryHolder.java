package com.dortalor.android.datasourceadapter.holder;

import com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * One shared factory instance, created when this class is initialised.
 */
public abstract class ProvideFactoryHolder {
    public static final TranslateOfflineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslateOfflineViewModel_HiltModules_KeyModule_ProvideFactory();
}
