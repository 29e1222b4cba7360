/*
 * Holds the class key string for KeyModule's key-set entry for IapRemoveAdsViewModel.
 */
package com.dortalor.app.translate_3.presentation.iap.remove_ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to store the key for this view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class IapRemoveAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, the same key BindsModule uses.
   */
  public static String lazyClassKeyName =
      "com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsViewModel";

  /**
   * Typed field that keeps the view model class present, so the key string above stays valid.
   */
  @KeepFieldType
  static IapRemoveAdsViewModel keepFieldType;
}
