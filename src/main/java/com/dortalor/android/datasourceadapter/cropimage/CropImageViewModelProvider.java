/*
 * Holds one shared CropImageViewModel_HiltModules_KeyModule_ProvideFactory instance, created once
 * when this class is loaded.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CropImageViewModelProvider {
    public static final CropImageViewModel_HiltModules_KeyModule_ProvideFactory factory = new CropImageViewModel_HiltModules_KeyModule_ProvideFactory();
}
