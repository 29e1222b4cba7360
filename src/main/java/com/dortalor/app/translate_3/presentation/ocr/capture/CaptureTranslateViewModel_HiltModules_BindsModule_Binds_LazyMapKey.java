/*
 * Holds the string key for BindsModule's map entry, so the class name can be used without loading
 * the class and can be rewritten if shrinking renames it.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CaptureTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CaptureTranslateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel";
}
