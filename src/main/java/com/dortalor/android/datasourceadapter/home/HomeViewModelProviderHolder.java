/*
 * Holds one shared HomeViewModel_HiltModules_KeyModule_ProvideFactory, created when this class is
 * initialized and read through a static field.
 */
package com.dortalor.android.datasourceadapter.home;

import com.dortalor.app.translate_3.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HomeViewModelProviderHolder {
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory factory = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
