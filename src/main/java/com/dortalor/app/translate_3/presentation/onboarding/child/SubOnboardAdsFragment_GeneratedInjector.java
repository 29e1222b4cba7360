package com.dortalor.app.translate_3.presentation.onboarding.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent. Hilt_SubOnboardAdsFragment casts its component to this type to inject itself.
 */
@OriginatingElement(
    topLevelClass = SubOnboardAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubOnboardAdsFragment_GeneratedInjector {
  void injectSubOnboardAdsFragment(SubOnboardAdsFragment subOnboardAdsFragment);
}
