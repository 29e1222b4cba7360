/*
 * Registers DictionaryViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, puts the constructor-injected view model into the view model
 * map under its class key; KeyModule, installed in ActivityRetainedComponent, puts the same class
 * key into the key set with the value true, marking the class as a Hilt view model.
 */
package com.dortalor.app.translate_3.presentation.dictionary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = DictionaryViewModel.class
)
public final class DictionaryViewModel_HiltModules {
    /**
     * Private constructor, since the holder only groups the two nested modules.
     */
    private DictionaryViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(DictionaryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(DictionaryViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(DictionaryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
