package com.dortalor.android.datasourceadapter.translateview;

import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * One shared factory instance, created when this class is initialised.
 */
public abstract class KeyModuleFactories {
    public static final TranslateViewHorizontalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslateViewHorizontalViewModel_HiltModules_KeyModule_ProvideFactory();
}
