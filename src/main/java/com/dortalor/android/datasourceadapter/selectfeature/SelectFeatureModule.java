/*
 * Keeps one static instance of SelectFeatureViewModel's Hilt key-module provide factory, created
 * when the class is initialized.
 */
package com.dortalor.android.datasourceadapter.selectfeature;

import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SelectFeatureModule {
    public static final SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory =
            new SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory();
}
