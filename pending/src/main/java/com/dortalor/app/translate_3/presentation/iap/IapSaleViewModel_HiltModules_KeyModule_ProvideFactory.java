/*
 * Supplies the boolean entry for IapSaleViewModel in the view-model key set map; every value comes
 * from KeyModule.provide, which returns true.
 */
package com.dortalor.app.translate_3.presentation.iap;

import com.dortalor.android.datasourceadapter.iap.KeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class IapSaleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result because the Factory contract is typed on Boolean.
    return provide();
  }

  public static IapSaleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the instance kept in KeyFactoryHolder.INSTANCE instead of building a new one.
    return KeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return IapSaleViewModel_HiltModules.KeyModule.provide();
  }
}
