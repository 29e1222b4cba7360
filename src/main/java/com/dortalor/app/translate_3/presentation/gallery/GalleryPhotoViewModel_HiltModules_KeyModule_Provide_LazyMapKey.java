/*
 * Key string for the KeyModule entry; it names the same class as the BindsModule key, and the two
 * must match so the key set and the view model map line up.
 */
package com.dortalor.app.translate_3.presentation.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GalleryPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoViewModel";

  @KeepFieldType
  static GalleryPhotoViewModel keepFieldType;
}
