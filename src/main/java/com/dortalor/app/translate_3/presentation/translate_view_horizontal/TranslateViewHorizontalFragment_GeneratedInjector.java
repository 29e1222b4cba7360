/*
 * Entry point in the fragment component. Hilt_TranslateViewHorizontalFragment.inject casts its
 * component to this type and calls injectTranslateViewHorizontalFragment to fill the fragment's
 * fields.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TranslateViewHorizontalFragment.class)
@GeneratedEntryPoint
public interface TranslateViewHorizontalFragment_GeneratedInjector {
    void injectTranslateViewHorizontalFragment(TranslateViewHorizontalFragment fragment);
}
