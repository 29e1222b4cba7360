/*
 * Supplies the Boolean key-set entry for DetailDictionaryViewModel by delegating to
 * DetailDictionaryViewModel_HiltModules.KeyModule.provide, which always yields true.
 */
package com.dortalor.app.translate_3.presentation.dictionary.detail;

import com.dortalor.android.datasourceadapter.dictionary2.DetailDictionaryModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailDictionaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailDictionaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in DetailDictionaryModule.VIEW_MODEL_FACTORY rather than
    // constructing a new factory.
    return DetailDictionaryModule.VIEW_MODEL_FACTORY;
  }

  public static boolean provide() {
    return DetailDictionaryViewModel_HiltModules.KeyModule.provide();
  }
}
