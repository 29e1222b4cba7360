/*
 * Abstract holder with no instance members. Its one static field is created when the class is
 * initialized and is then reused by every reader.
 */
package com.dortalor.android.datasourceadapter.preview2;

import com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CameraModule {
    // Shared instance of the key-module provider factory
    public static final TakePictureViewModel_HiltModules_KeyModule_ProvideFactory factory = new TakePictureViewModel_HiltModules_KeyModule_ProvideFactory();
}
