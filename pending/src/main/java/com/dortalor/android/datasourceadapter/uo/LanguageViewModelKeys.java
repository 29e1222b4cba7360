/*
 * Holds one shared factory instance for the language view model's Hilt key module, created once
 * when the class initialises.
 */
package com.dortalor.android.datasourceadapter.uo;

import com.dortalor.app.translate_3.presentation.language.AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class LanguageViewModelKeys {
    public static final AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory keyFactory = new AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
}
