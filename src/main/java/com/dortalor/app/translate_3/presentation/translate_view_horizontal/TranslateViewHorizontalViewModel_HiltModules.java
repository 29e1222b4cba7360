/*
 * Registers TranslateViewHorizontalViewModel with Hilt's view-model support in two halves.
 * BindsModule adds the view model to a map in the ViewModelComponent, keyed by its class.
 * KeyModule adds the same class key to a key set in the ActivityRetainedComponent.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal;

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

@OriginatingElement(topLevelClass = TranslateViewHorizontalViewModel.class)
public final class TranslateViewHorizontalViewModel_HiltModules {

    /**
     * Abstract with a private constructor: Dagger reads the binding declaration, and nothing
     * instantiates the module.
     */
    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(TranslateViewHorizontalViewModel.class)
        public abstract ViewModel binds(TranslateViewHorizontalViewModel vm);
    }

    /**
     * Contributes only the key, so the activity-retained scope can tell which view models use Hilt
     * without creating them.
     */
    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoMap
        @LazyClassKey(TranslateViewHorizontalViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        public static boolean provide() {
            // The boolean value is always true; only the presence of the class key in the map
            // matters.
            return true;
        }
    }

    private TranslateViewHorizontalViewModel_HiltModules() {
    }
}
