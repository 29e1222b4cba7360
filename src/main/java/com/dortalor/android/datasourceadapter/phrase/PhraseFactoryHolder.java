/*
 * Holds one PhraseViewModel_HiltModules_KeyModule_ProvideFactory instance in a static field,
 * created when the class is first initialised.
 */
package com.dortalor.android.datasourceadapter.phrase;

import com.dortalor.app.translate_3.presentation.phrase.PhraseViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PhraseFactoryHolder {
    public static final PhraseViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new PhraseViewModel_HiltModules_KeyModule_ProvideFactory();
}
