/*
 * Dagger factory for KeyModule.provide. create hands out a shared instance, and get boxes the
 * constant true that marks TranslateViewHorizontalViewModel in the key set.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal;

import com.dortalor.android.datasourceadapter.translateview.KeyModuleFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class TranslateViewHorizontalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static TranslateViewHorizontalViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the shared instance held in KeyModuleFactories instead of constructing a new
        // factory.
        return KeyModuleFactories.INSTANCE;
    }

    public static boolean provide() {
        return TranslateViewHorizontalViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result, because Factory<Boolean> must return an object.
        return Boolean.valueOf(provide());
    }
}
