/*
 * Entry point the fragment component exposes, so Hilt_CaptureImageFragment can cast that component
 * and inject CaptureImageFragment's fields.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CaptureImageFragment.class
)
public interface CaptureImageFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields; Hilt_CaptureImageFragment calls it at most once per
   * fragment.
   */
  void injectCaptureImageFragment(CaptureImageFragment captureImageFragment);
}
