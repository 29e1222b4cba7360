package com.dortalor.app.translate_3.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the type of the class named by the lazy map key.
  @KeepFieldType
  static OnBoardingViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of OnBoardingViewModel, or the lazy map key points at no
   * class.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel";
}
