/*
 * Same name-holding class for KeyModule's lazy map key; its string must name the same class as the
 * BindsModule key so both entries match.
 */
package com.dortalor.app.translate_3.presentation.translator.file.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PdfViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel";

  @KeepFieldType
  static PdfViewerViewModel keepFieldType;
}
