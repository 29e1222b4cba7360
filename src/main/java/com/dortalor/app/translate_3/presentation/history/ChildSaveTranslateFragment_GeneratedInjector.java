/*
 * Declares the Hilt entry point, installed in the fragment component, whose
 * injectChildSaveTranslateFragment method fills a ChildSaveTranslateFragment's injected members.
 */
package com.dortalor.app.translate_3.presentation.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChildSaveTranslateFragment.class
)
public interface ChildSaveTranslateFragment_GeneratedInjector {
  void injectChildSaveTranslateFragment(ChildSaveTranslateFragment childSaveTranslateFragment);
}
