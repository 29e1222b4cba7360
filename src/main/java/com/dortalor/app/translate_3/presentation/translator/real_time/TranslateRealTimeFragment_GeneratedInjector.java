/*
 * Entry point installed in the fragment component. Hilt_TranslateRealTimeFragment.inject casts the
 * component to this type and calls its one method to fill the fragment's fields.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TranslateRealTimeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TranslateRealTimeFragment_GeneratedInjector {
    void injectTranslateRealTimeFragment(TranslateRealTimeFragment fragment);
}
