/*
 * Entry point installed in the fragment component; Hilt_PreviewFileFragment casts its component to
 * this type and calls the single method to inject a PreviewFileFragment.
 */
package com.dortalor.app.translate_3.presentation.preview_file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewFileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewFileFragment_GeneratedInjector {
  void injectPreviewFileFragment(PreviewFileFragment previewFileFragment);
}
