/*
 * Holds HomeViewModel's fully qualified class name as the string form of the BindsModule map key.
 * The annotated field keeps a typed reference, so the class and this name stay linked when the app
 * is shrunk.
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
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully qualified name, since map lookups use this string in place of
   * the class object.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.home.HomeViewModel";
}
