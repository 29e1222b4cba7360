/*
 * Registers TranslateRealTimeViewModel with Hilt's view model lookup through two modules. One
 * binds the instance in the view model component, and the other records its key in the
 * activity-retained component.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time;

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
        topLevelClass = TranslateRealTimeViewModel.class
)
public final class TranslateRealTimeViewModel_HiltModules {
    private TranslateRealTimeViewModel_HiltModules() {
    }

    /**
     * Adds the view model to the map that Hilt's view model factory reads, keyed lazily by class
     * name.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(TranslateRealTimeViewModel.class)
        public abstract ViewModel binds(TranslateRealTimeViewModel vm);
    }

    /**
     * Puts the class key into Hilt's key set, which marks the view model as one Hilt may build.
     * Its value is always true, and only its presence matters.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(TranslateRealTimeViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
