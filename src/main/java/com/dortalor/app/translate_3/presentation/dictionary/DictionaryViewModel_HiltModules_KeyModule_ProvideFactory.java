/*
 * Factory for KeyModule's key set entry: get and the static provide both delegate to
 * KeyModule.provide, so every value supplied is true, boxed by get.
 */
package com.dortalor.app.translate_3.presentation.dictionary;

import com.dortalor.android.datasourceadapter.dictionary.DictionaryModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class DictionaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static DictionaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return DictionaryModule.INSTANCE;
    }

    public static boolean provide() {
        return DictionaryViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
