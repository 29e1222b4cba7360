/*
 * Supplies the Boolean key-set entry for SettingViewModel; get and provide both delegate to
 * KeyModule.provide, so the value is always true.
 */
package com.dortalor.app.translate_3.presentation.setting;

import com.dortalor.android.datasourceadapter.setting.SettingViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in SettingViewModelFactoryHolder rather than constructing a new
    // factory.
    return SettingViewModelFactoryHolder.settingViewModelFactory;
  }

  public static boolean provide() {
    return SettingViewModel_HiltModules.KeyModule.provide();
  }
}
