/*
 * Holds one shared instance of the Hilt key-module provide factory, created when the class is
 * first initialized.
 */
package com.dortalor.android.datasourceadapter.background;

import com.dortalor.app.translate_3.floating.background.BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BackgroundModuleHolder {
    public static final BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory();
}
