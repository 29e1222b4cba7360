/*
 * Entry point through which a Hilt fragment component injects a DictionaryFragment;
 * Hilt_DictionaryFragment casts its component to this interface and calls the method.
 */
package com.dortalor.app.translate_3.presentation.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DictionaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(
        value = {FragmentComponent.class}
)
public interface DictionaryFragment_GeneratedInjector {
    void injectDictionaryFragment(DictionaryFragment dictionaryFragment);
}
