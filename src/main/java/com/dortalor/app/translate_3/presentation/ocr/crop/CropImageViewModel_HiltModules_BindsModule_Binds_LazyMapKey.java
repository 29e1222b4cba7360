/*
 * Holds the string key for BindsModule's map entry of CropImageViewModel, so the map can be keyed
 * by class name without a direct class reference in the key.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CropImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // The declared type ties the view model class to this holder, so code shrinking keeps the class
  // that lazyClassKeyName names.
  @KeepFieldType
  static CropImageViewModel keepFieldType;

  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel";
}
