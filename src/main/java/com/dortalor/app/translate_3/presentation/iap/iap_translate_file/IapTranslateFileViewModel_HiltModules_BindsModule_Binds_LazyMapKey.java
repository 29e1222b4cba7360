package com.dortalor.app.translate_3.presentation.iap.iap_translate_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to store the key for this view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class IapTranslateFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal IapTranslateFileViewModel's fully qualified name, because the key-set entry is matched by this
   * string.
   */
  public static String lazyClassKeyName =
      "com.dortalor.app.translate_3.presentation.iap.iap_translate_file.IapTranslateFileViewModel";

  /**
   * The typed field keeps IapTranslateFileViewModel tied to the key string during shrinking.
   */
  @KeepFieldType
  static IapTranslateFileViewModel keepFieldType;
}
