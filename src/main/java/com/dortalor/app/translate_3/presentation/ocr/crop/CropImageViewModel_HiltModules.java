/*
 * Registers CropImageViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the ViewModel component, adds the view model to the class-keyed map that Hilt
 * builds view models from. KeyModule, installed in the activity-retained component, puts the same
 * class key into the key set. That key set tells Hilt's factory the class is a Hilt view model.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop;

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

@OriginatingElement(
    topLevelClass = CropImageViewModel.class
)
public final class CropImageViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; only its nested modules are used.
   */
  private CropImageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel with no extra code, so the map entry is satisfied
     * by CropImageViewModel's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CropImageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CropImageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the class key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CropImageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
