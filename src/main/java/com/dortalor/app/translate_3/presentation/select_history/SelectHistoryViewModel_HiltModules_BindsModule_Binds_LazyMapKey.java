/*
 * Holds the view model's fully qualified class name as the string form of the class key for
 * BindsModule's lazy map binding, so it must match that class.
 */
package com.dortalor.app.translate_3.presentation.select_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectHistoryViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dortalor.app.translate_3.presentation.select_history.SelectHistoryViewModel";
}
