/*
 * Entry point that the Hilt fragment component implements; Hilt_IntroFeatureFragment casts its
 * generated component to this type to inject the concrete fragment.
 */
package com.dortalor.app.translate_3.presentation.intro_feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroFeatureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroFeatureFragment_GeneratedInjector {
  void injectIntroFeatureFragment(IntroFeatureFragment introFeatureFragment);
}
