/*
 * Holds the class-name string used as the lazy map key for the binds entry; its annotations let a
 * shrinker rename the string along with the class and keep that class.
 */
package com.dortalor.app.translate_3.presentation.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AppLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.language.AppLanguageViewModel";

  @KeepFieldType
  static AppLanguageViewModel keepFieldType;
}
