/*
 * Holds the class name used as the lazy map key for BindsModule's binding. @IdentifierNameString
 * marks the string so that a shrinker that renames the class updates the name here too.
 */
package com.dortalor.app.translate_3.presentation.preview_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PreviewFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.preview_file.PreviewFileViewModel";

  // Keeps the class named by lazyClassKeyName.
  @KeepFieldType
  static PreviewFileViewModel keepFieldType;
}
