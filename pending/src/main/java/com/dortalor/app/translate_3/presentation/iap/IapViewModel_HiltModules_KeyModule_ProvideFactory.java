/*
 * Supplies the Hilt key-set entry for IapViewModel as a Dagger Factory of Boolean. Both get() and
 * the static provide() delegate to IapViewModel_HiltModules.KeyModule.provide(), which returns
 * true. create() builds nothing and hands back IapViewModelFactoryHolder.INSTANCE.
 */
package com.dortalor.app.translate_3.presentation.iap;

import com.dortalor.android.datasourceadapter.iap.IapViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static IapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shared singleton instance
    return IapViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return IapViewModel_HiltModules.KeyModule.provide();
  }
}
