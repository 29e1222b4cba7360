/*
 * Provides the key-set entry for OnBoardingViewModel. get() and provide() both delegate to
 * KeyModule.provide(), so they yield true. create() returns the shared instance held in
 * OnboardingModules.provider rather than a new factory.
 */
package com.dortalor.app.translate_3.presentation.onboarding;

import com.dortalor.android.datasourceadapter.onboarding.OnboardingModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OnboardingModules.provider;
  }

  public static boolean provide() {
    return OnBoardingViewModel_HiltModules.KeyModule.provide();
  }
}
