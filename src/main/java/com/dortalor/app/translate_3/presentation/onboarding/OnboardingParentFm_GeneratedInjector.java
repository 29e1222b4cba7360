/*
 * Entry point installed in the fragment component. Hilt_OnboardingParentFm casts its component to
 * this type and calls injectOnboardingParentFm from inject() to fill the fragment's fields.
 */
package com.dortalor.app.translate_3.presentation.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingParentFm.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingParentFm_GeneratedInjector {
  void injectOnboardingParentFm(OnboardingParentFm onboardingParentFm);
}
