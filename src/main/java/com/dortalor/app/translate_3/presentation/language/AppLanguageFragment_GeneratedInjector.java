/*
 * Entry point that the Hilt fragment component implements; Hilt_AppLanguageFragment casts its
 * generated component to this type to inject the concrete fragment.
 */
package com.dortalor.app.translate_3.presentation.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppLanguageFragment_GeneratedInjector {
  void injectAppLanguageFragment(AppLanguageFragment appLanguageFragment);
}
