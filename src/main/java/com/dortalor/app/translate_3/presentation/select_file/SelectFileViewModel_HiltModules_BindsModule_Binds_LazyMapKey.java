/*
 * Holds the class name used as the lazy map key for the view-model binding. The field of the
 * view-model type links the class to the string.
 */
package com.dortalor.app.translate_3.presentation.select_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SelectFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.select_file.SelectFileViewModel" ;

  @KeepFieldType
  static SelectFileViewModel keepFieldType;
}
