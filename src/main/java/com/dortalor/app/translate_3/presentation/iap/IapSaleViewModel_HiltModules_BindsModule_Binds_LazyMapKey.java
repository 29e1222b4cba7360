/*
 * Holds the fully qualified name used as the lazy class key for the binds entry, so it must match
 * IapSaleViewModel's class name exactly.
 */
package com.dortalor.app.translate_3.presentation.iap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IapSaleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static IapSaleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.iap.IapSaleViewModel";
}
