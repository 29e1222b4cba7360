package com.dortalor.android.datasourceadapter.processor;

import com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FactoryInstances {
    /**
     * One shared factory, created once when this class is first initialized.
     */
    public static final TakePictureViewModel_HiltModules_KeyModule_ProvideFactory takePictureViewModelKeyModuleProvideFactory = new TakePictureViewModel_HiltModules_KeyModule_ProvideFactory();
}
