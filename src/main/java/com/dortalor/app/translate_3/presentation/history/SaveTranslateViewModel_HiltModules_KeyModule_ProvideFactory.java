/*
 * Factory for the KeyModule key-set entry: get and provide both return the constant true from
 * KeyModule.provide.
 */
package com.dortalor.app.translate_3.presentation.history;

import com.dortalor.android.datasourceadapter.history.SaveTranslateModuleHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance held by SaveTranslateModuleHolder instead of a new factory, since
   * the factory has no state.
   */
  public static SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SaveTranslateModuleHolder.INSTANCE;
  }

  public static boolean provide() {
    return SaveTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
