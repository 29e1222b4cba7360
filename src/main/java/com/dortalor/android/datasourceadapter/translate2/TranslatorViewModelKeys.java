/*
 * Holds one shared Hilt key-module provide factory for the translator view model, created when the
 * class is first loaded.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.app.translate_3.presentation.translator.TranslatorViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class TranslatorViewModelKeys {
  public static final TranslatorViewModel_HiltModules_KeyModule_ProvideFactory viewModelKeyFactory =
          new TranslatorViewModel_HiltModules_KeyModule_ProvideFactory();
}
