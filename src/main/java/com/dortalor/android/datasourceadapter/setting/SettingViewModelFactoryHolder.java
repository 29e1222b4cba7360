/*
 * Holds a single SettingViewModel Hilt key-module factory, created when this class is first
 * initialized and shared by every reader of the static field.
 */
package com.dortalor.android.datasourceadapter.setting;

import com.dortalor.app.translate_3.presentation.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SettingViewModelFactoryHolder {
    public static final SettingViewModel_HiltModules_KeyModule_ProvideFactory settingViewModelFactory = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
}
