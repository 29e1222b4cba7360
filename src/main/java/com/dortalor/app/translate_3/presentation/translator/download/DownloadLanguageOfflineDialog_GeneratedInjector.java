/*
 * Declares the single method through which a FragmentComponent injects a
 * DownloadLanguageOfflineDialog; Hilt_DownloadLanguageOfflineDialog.inject casts its component to
 * this interface and calls it.
 */
package com.dortalor.app.translate_3.presentation.translator.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DownloadLanguageOfflineDialog.class
)
public interface DownloadLanguageOfflineDialog_GeneratedInjector {
  void injectDownloadLanguageOfflineDialog(
      DownloadLanguageOfflineDialog downloadLanguageOfflineDialog);
}
