/*
 * Holds the same class name as the binds-side key holder, here for the key-set entry. The field of
 * the view-model type ties the string to that class.
 */
package com.dortalor.app.translate_3.presentation.select_feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SelectFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureViewModel" ;

  @KeepFieldType
  static SelectFeatureViewModel keepFieldType;
}
