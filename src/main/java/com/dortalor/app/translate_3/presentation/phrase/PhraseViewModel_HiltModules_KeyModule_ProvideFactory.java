/*
 * Factory for KeyModule's key-set entry. get and provide both delegate to KeyModule.provide, so
 * they always return true. create returns the value stored in PhraseFactoryHolder.factory instead
 * of constructing a new factory.
 */
package com.dortalor.app.translate_3.presentation.phrase;

import com.dortalor.android.datasourceadapter.phrase.PhraseFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhraseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhraseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PhraseFactoryHolder.factory;
  }

  public static boolean provide() {
    return PhraseViewModel_HiltModules.KeyModule.provide();
  }
}
