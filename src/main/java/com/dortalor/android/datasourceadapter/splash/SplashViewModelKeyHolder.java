/*
 * Keeps one shared instance of the SplashViewModel key-module provide factory, created when this
 * class first loads.
 */
package com.dortalor.android.datasourceadapter.splash;

import com.dortalor.app.translate_3.presentation.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SplashViewModelKeyHolder {
   public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory factory = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
}
