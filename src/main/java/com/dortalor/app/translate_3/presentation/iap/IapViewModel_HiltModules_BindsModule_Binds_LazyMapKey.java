package com.dortalor.app.translate_3.presentation.iap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to store the key for this view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class IapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal IapViewModel's fully qualified name, because the lazy class key is matched by this
   * string.
   */
  public static String lazyClassKeyName =
      "com.dortalor.app.translate_3.presentation.iap.IapViewModel";

  /**
   * The typed field keeps IapViewModel tied to the key string during shrinking.
   */
  @KeepFieldType
  static IapViewModel keepFieldType;
}
