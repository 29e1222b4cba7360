/*
 * Supplies the value true for IapQuickTranslateViewModel in Hilt's ViewModel key set by delegating
 * to KeyModule.provide. create hands back a field of ProvideFactoryInstances, and no per-instance
 * state is kept.
 */
package com.dortalor.app.translate_3.presentation.iap.quick_translate;

import com.dortalor.android.datasourceadapter.factory.ProvideFactoryInstances;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // This returns the shared instance in ProvideFactoryInstances rather than building a new factory.
    return ProvideFactoryInstances.iapQuickTranslateViewModelKeyProvideFactory;
  }

  /**
   * Static form that component code can call without a factory instance; get boxes this result
   * into a Boolean.
   */
  public static boolean provide() {
    return IapQuickTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
