/*
 * Holds HomeViewModel's fully qualified class name as the string form of the KeyModule map key.
 * The typed field keeps that class referenced alongside the name.
 */
package com.dortalor.app.translate_3.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated class to map class "com.dortalor.app.translate_3.presentation.home.HomeViewModel" to a unique string.
 */
@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully qualified name and match the BindsModule key, so both maps
   * use the same key.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.home.HomeViewModel";
}
