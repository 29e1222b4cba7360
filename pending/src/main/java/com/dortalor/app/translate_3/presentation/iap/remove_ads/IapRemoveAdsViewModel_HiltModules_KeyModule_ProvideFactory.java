/*
 * Supplies the Hilt key-set entry for IapRemoveAdsViewModel as a Dagger Factory of Boolean. get()
 * and provide() both delegate to IapRemoveAdsViewModel_HiltModules.KeyModule.provide(), which
 * always yields true. create() returns IapRemoveAdsViewModelFactoryHolder.INSTANCE instead of
 * constructing a factory.
 */
package com.dortalor.app.translate_3.presentation.iap.remove_ads;

import com.dortalor.android.datasourceadapter.iap2.IapRemoveAdsViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shared singleton instance
    return IapRemoveAdsViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return IapRemoveAdsViewModel_HiltModules.KeyModule.provide();
  }
}
