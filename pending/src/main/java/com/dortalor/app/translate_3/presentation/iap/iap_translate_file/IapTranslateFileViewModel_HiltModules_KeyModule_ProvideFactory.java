/*
 * Supplies the value true for IapTranslateFileViewModel in Hilt's ViewModel key set by delegating
 * to KeyModule.provide. It keeps no state of its own.
 */
package com.dortalor.app.translate_3.presentation.iap.iap_translate_file;

import translatefile.ProvideFactoryInstances;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IapTranslateFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IapTranslateFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared factory held in ProvideFactoryInstances.INSTANCE rather than allocating a
    // new one on each call.
    return ProvideFactoryInstances.INSTANCE;
  }

  public static boolean provide() {
    return IapTranslateFileViewModel_HiltModules.KeyModule.provide();
  }
}
