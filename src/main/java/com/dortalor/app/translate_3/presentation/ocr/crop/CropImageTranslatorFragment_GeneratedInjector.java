/*
 * Declares the Hilt entry point in the fragment component that CropImageTranslatorFragment uses to
 * have its fields injected.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CropImageTranslatorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CropImageTranslatorFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance from Hilt_CropImageTranslatorFragment.inject, after
   * it casts the component to this type.
   */
  void injectCropImageTranslatorFragment(CropImageTranslatorFragment cropImageTranslatorFragment);
}
