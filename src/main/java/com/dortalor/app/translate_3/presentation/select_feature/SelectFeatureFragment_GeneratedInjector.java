package com.dortalor.app.translate_3.presentation.select_feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link SelectFeatureFragment}.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = SelectFeatureFragment.class
)
public interface SelectFeatureFragment_GeneratedInjector {
    /**
     * Injects the dependencies needed by {@code SelectFeatureFragment}.
     */
    void injectSelectFeatureFragment(SelectFeatureFragment fragment);
}
