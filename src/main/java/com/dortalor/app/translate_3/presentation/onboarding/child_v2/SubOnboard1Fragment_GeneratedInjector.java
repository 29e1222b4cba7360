package com.dortalor.app.translate_3.presentation.onboarding.child_v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent. Hilt_SubOnboard1Fragment casts its component to this type to inject itself.
 */
@OriginatingElement(
    topLevelClass = SubOnboard1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubOnboard1Fragment_GeneratedInjector {
  void injectSubOnboard1Fragment(SubOnboard1Fragment subOnboard1Fragment);
}
