/*
 * Keeps one shared instance of the Hilt key-module provide factory for
 * TranslateFileResultViewModel in a static final field. The instance is created when the class is
 * first initialized.
 */
package com.dortalor.android.datasourceadapter.translatefile;

import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class TranslateFileResultViewModelHolder {
    public static final TranslateFileResultViewModel_HiltModules_KeyModule_ProvideFactory factory = new TranslateFileResultViewModel_HiltModules_KeyModule_ProvideFactory();
}
