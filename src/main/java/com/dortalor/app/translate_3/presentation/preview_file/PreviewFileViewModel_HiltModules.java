/*
 * Registers PreviewFileViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into the ViewModelComponent's map, keyed by its class. KeyModule adds the same class
 * key with the value true to the activity-retained key set, which marks the class as one that has
 * an entry in that map.
 */
package com.dortalor.app.translate_3.presentation.preview_file;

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
    topLevelClass = PreviewFileViewModel.class
)
public final class PreviewFileViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private PreviewFileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreviewFileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreviewFileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreviewFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no data; being present in the key set is what matters.
      return true;
    }
  }
}
