/*
 * Factory for the boolean that KeyModule adds to Hilt's ViewModel key set. Both get and provide
 * end in KeyModule.provide, so every call yields true.
 */
package com.dortalor.app.translate_3.presentation.home;

import com.dortalor.android.datasourceadapter.home.HomeViewModelProviderHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in HomeViewModelProviderHolder.factory rather than building a new
    // one, so callers share it.
    return HomeViewModelProviderHolder.factory;
  }

  /**
   * Delegates to KeyModule.provide, the single source of this key-set value.
   */
  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }
}
