/*
 * Supplies the Boolean key-set entry for SplashViewModel: get and provide both return
 * KeyModule.provide(), which is always true. create does not construct a factory and returns the
 * instance held in SplashViewModelKeyHolder.factory.
 */
package com.dortalor.app.translate_3.presentation.splash;

import com.dortalor.android.datasourceadapter.splash.SplashViewModelKeyHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SplashViewModelKeyHolder.factory;
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }
}
