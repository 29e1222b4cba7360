/*
 * Supplies the key-set marker for SelectFeatureViewModel. get and provide both return
 * KeyModule.provide(), which is true. create builds nothing and returns the object held in
 * SelectFeatureModule.viewModelFactory, so every caller of create shares that instance.
 */
package com.dortalor.app.translate_3.presentation.select_feature;

import com.dortalor.android.datasourceadapter.selectfeature.SelectFeatureModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SelectFeatureModule.viewModelFactory;
  }

  public static boolean provide() {
    return SelectFeatureViewModel_HiltModules.KeyModule.provide();
  }
}
