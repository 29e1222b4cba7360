/*
 * Holds the string key for KeyModule's key-set entry, and keepFieldType keeps a typed reference so
 * that shrinking retains the class along with its name.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CaptureTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CaptureTranslateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel";
}
