package com.dortalor.app.translate_3.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the type of the class named by the lazy map key.
  @KeepFieldType
  static OnBoardingViewModel keepFieldType;

  /**
   * Must match the fully qualified name of OnBoardingViewModel, the same as the binds-module key.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel";
}
