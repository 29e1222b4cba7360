/*
 * Holds the string key for KeyModule's key-set entry; it names the same class as the BindsModule
 * key, so both maps refer to one view model.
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
public final class CropImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // The declared type keeps CropImageViewModel reachable during shrinking; @IdentifierNameString
  // lets the shrinker rewrite the name string below if the class is renamed.
  @KeepFieldType
  static CropImageViewModel keepFieldType;

  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel";
}
