/*
 * Keeps MainViewModel's full class name as the binds-module map key string, plus a typed field so
 * that shrinking keeps the class reference.
 */
package com.dortalor.app.translate_3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.MainViewModel";

  @KeepFieldType
  static MainViewModel keepFieldType;
}
