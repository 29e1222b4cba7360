/*
 * Gives FavoriteViewModel's fully qualified class name as the lazy class key for
 * BindsModule.binds. The map is keyed by this string rather than by a loaded class.
 */
package com.dortalor.app.translate_3.presentation.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the class referenced, so a shrinker that renames it also rewrites the string.
   */
  @KeepFieldType
  static FavoriteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.favorite.FavoriteViewModel";
}
