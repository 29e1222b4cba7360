/*
 * Registers BackgroundFloatingViewModel with Hilt's view model lookup through two map entries
 * keyed by the view model class. BindsModule, installed in the ViewModel component, puts the view
 * model into the map of ViewModel bindings. KeyModule, installed in the activity-retained
 * component, adds the same class to the key set that marks it as Hilt-injected.
 */
package com.dortalor.app.translate_3.floating.background;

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
        topLevelClass = BackgroundFloatingViewModel.class
)
public final class BackgroundFloatingViewModel_HiltModules {
    private BackgroundFloatingViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Binds upcasts the concrete view model to ViewModel without a method body, so the map
        // value comes from the view model's own factory.
        @Binds
        @IntoMap
        @LazyClassKey(BackgroundFloatingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BackgroundFloatingViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BackgroundFloatingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
