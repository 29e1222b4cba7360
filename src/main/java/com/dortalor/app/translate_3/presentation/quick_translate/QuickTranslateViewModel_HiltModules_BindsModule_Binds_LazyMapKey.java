package com.dortalor.app.translate_3.presentation.quick_translate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A reference to a type in a lazy map based multibinding key in this build unit.
 */
@DaggerGenerated
@IdentifierNameString
public final class QuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A reference to the type usage in this build unit.
   */
  @KeepFieldType
  static QuickTranslateViewModel keepFieldType;

  /**
   * The name of the key type, kept as a string instead of a class literal.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateViewModel";
}
