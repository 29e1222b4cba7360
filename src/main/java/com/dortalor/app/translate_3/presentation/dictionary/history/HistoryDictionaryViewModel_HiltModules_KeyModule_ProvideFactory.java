/*
 * Dagger factory for the key-set boolean that KeyModule contributes. get and provide both return
 * KeyModule.provide(), which is true. create does not construct a factory; it returns the instance
 * stored in HistoryKeyModule.provider.
 */
package com.dortalor.app.translate_3.presentation.dictionary.history;

import com.dortalor.android.datasourceadapter.historydictionary.HistoryKeyModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HistoryDictionaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryDictionaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return HistoryKeyModule.provider;
  }

  /**
   * Static path for generated code that needs the value without a factory object.
   */
  public static boolean provide() {
    return HistoryDictionaryViewModel_HiltModules.KeyModule.provide();
  }
}
