/*
 * Holds the class name behind BindsModule's lazy map key; the annotations let shrinkers rename the
 * string along with the class and keep the class itself.
 */
package com.dortalor.app.translate_3.presentation.translator.file.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PdfViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel";

  @KeepFieldType
  static PdfViewerViewModel keepFieldType;
}
