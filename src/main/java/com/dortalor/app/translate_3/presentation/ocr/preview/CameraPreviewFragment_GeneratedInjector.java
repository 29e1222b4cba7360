/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_CameraPreviewFragment.inject casts its component to in order to fill a
 * CameraPreviewFragment's fields.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CameraPreviewFragment.class)
public interface CameraPreviewFragment_GeneratedInjector {
    void injectCameraPreviewFragment(CameraPreviewFragment cameraPreviewFragment);
}
