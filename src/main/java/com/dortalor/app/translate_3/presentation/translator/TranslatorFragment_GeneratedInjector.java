/*
 * Entry point through which the fragment component injects a TranslatorFragment.
 */
package com.dortalor.app.translate_3.presentation.translator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TranslatorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TranslatorFragment_GeneratedInjector {
    /**
     * Called once per fragment from Hilt_TranslatorFragment.inject.
     */
    void injectTranslatorFragment(TranslatorFragment fragment);
}
