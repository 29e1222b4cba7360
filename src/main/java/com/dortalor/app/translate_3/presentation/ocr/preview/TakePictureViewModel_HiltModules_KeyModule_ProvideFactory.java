/*
 * Exposes KeyModule.provide, which always returns true, as a Dagger Factory so that the view
 * model's class key can be added to the key set.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview;

import com.dortalor.android.datasourceadapter.processor.FactoryInstances;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class TakePictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static TakePictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the instance held in FactoryInstances instead of constructing a new factory.
        return FactoryInstances.takePictureViewModelKeyModuleProvideFactory;
    }

    public static boolean provide() {
        return TakePictureViewModel_HiltModules.KeyModule.provide();
    }
}
