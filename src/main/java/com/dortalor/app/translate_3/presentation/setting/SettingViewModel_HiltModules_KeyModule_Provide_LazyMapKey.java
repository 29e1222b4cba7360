/*
 * Holds SettingViewModel's full class name as the lazy key for the KeyModule entry, with a
 * SettingViewModel-typed field tying that name to the class.
 */
package com.dortalor.app.translate_3.presentation.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.setting.SettingViewModel";

  @KeepFieldType
  static SettingViewModel keepFieldType;
}
