package com.dortalor.app.translate_3.presentation.onboarding.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent. Hilt_SubOnBoardFragment casts its component to this type to inject itself.
 */
@OriginatingElement(
    topLevelClass = SubOnBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubOnBoardFragment_GeneratedInjector {
  void injectSubOnBoardFragment(SubOnBoardFragment subOnBoardFragment);
}
