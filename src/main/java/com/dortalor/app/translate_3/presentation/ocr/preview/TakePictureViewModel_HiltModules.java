/*
 * Registers TakePictureViewModel with Hilt in two parts. BindsModule puts the view model into the
 * view-model map of the view-model component. KeyModule puts its class key, mapped to true, into a
 * key set held by the activity-retained component. Both entries are keyed by
 * TakePictureViewModel.class, so a lookup succeeds only when both modules are installed.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = TakePictureViewModel.class)
public final class TakePictureViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Private, because the holder is never instantiated and serves only as a place for the
        // abstract binding.
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TakePictureViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TakePictureViewModel takePictureViewModel);

    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(TakePictureViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

    }

    /**
     * Private, because this class only groups the two modules.
     */
    private TakePictureViewModel_HiltModules() {
    }
}
