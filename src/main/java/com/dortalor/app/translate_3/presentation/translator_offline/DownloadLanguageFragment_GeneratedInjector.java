/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_DownloadLanguageFragment.inject casts
 * its component to this type to fill a DownloadLanguageFragment's injected fields.
 */
package com.dortalor.app.translate_3.presentation.translator_offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadLanguageFragment_GeneratedInjector {
  void injectDownloadLanguageFragment(DownloadLanguageFragment downloadLanguageFragment);
}
