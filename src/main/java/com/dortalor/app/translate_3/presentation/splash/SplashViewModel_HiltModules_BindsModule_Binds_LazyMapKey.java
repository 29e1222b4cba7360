/*
 * Holds SplashViewModel's class name as a string, so the BindsModule map key can be matched by
 * name without loading the class. IdentifierNameString lets R8 rewrite the string when the class
 * is renamed, and keepFieldType keeps the type referenced.
 */
package com.dortalor.app.translate_3.presentation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.splash.SplashViewModel";

  @KeepFieldType
  static SplashViewModel keepFieldType;
}
