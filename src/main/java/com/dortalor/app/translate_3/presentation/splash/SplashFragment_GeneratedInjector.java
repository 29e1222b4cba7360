/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_SplashFragment.inject casts
 * the component to and calls to fill SplashFragment's fields.
 */
package com.dortalor.app.translate_3.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
