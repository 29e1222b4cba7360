/*
 * Holds one provider instance for the onboarding view model's Hilt key module, created when the
 * class loads and shared by every caller.
 */
package com.dortalor.android.datasourceadapter.onboarding;

import com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class OnboardingModules {
    public static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory provider = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
}
