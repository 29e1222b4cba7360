/*
 * Holds the view model's class name as a lazy map key string; the annotations let a shrinker
 * rename the string and keep the field's type alongside the class.
 */
package com.dortalor.app.translate_3.presentation.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GalleryPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoViewModel";

  @KeepFieldType
  static GalleryPhotoViewModel keepFieldType;
}
