package com.dortalor.app.translate_3.presentation.iap.quick_translate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to store the key for this view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class IapQuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal IapQuickTranslateViewModel's fully qualified name, because the key-set entry is matched by this
   * string.
   */
  public static String lazyClassKeyName =
      "com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateViewModel";

  /**
   * The typed field keeps IapQuickTranslateViewModel tied to the key string during shrinking.
   */
  @KeepFieldType
  static IapQuickTranslateViewModel keepFieldType;
}
