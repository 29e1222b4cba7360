/*
 * Holds SplashViewModel's class name as a string, so the KeyModule key-set entry can be matched by
 * name without loading the class. IdentifierNameString lets R8 rename the string with the class,
 * and keepFieldType keeps the type referenced.
 */
package com.dortalor.app.translate_3.presentation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.splash.SplashViewModel";

  @KeepFieldType
  static SplashViewModel keepFieldType;
}
