/*
 * Supplies the Boolean key-set entry for BackgroundFloatingViewModel as a Factory. Both get and
 * the static provide return KeyModule.provide, which returns true.
 */
package com.dortalor.app.translate_3.floating.background;

import com.dortalor.android.datasourceadapter.background.BackgroundModuleHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Reads BackgroundModuleHolder.INSTANCE instead of constructing a new factory.
     */
    public static BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return BackgroundModuleHolder.INSTANCE;
    }

    public static boolean provide() {
        return BackgroundFloatingViewModel_HiltModules.KeyModule.provide();
    }
}
