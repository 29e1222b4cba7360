package com.dortalor.app.translate_3.presentation.translator.file.pdf;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key of the ViewModel binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class FileTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified class name. The marker lets the shrinker rewrite the string if
   * the class is renamed.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel";

  @KeepFieldType
  static FileTranslateViewModel keepFieldType;
}
