/*
 * Declares the entry point, installed in ViewComponent, through which the component injects the
 * fields of a SplashForKoreaView.
 */
package com.dortalor.app.translate_3.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashForKoreaView.class)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface SplashForKoreaView_GeneratedInjector {
  void injectSplashForKoreaView(SplashForKoreaView splashForKoreaView);
}
