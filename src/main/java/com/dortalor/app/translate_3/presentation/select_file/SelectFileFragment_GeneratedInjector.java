package com.dortalor.app.translate_3.presentation.select_file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link SelectFileFragment}.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = SelectFileFragment.class
)
public interface SelectFileFragment_GeneratedInjector {
    /**
     * Injects the dependencies needed by {@code SelectFileFragment}.
     */
    void injectSelectFileFragment(SelectFileFragment fragment);
}
