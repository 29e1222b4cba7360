/*
 * Holds one static Hilt key-module factory for the phrase detail view model, created once when
 * this class is initialized.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PhraseDetailViewModelFactoryHolder {
    public static final PhraseDetailViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new PhraseDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
