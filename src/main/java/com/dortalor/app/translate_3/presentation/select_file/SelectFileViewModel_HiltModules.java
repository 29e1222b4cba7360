/*
 * Registers SelectFileViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, in ViewModelComponent, puts the view model into the view-model map under its class
 * key. KeyModule, in ActivityRetainedComponent, adds true under the same key to the key set, so
 * Hilt knows to create this class.
 */
package com.dortalor.app.translate_3.presentation.select_file;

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
    topLevelClass = SelectFileViewModel.class
)
public final class SelectFileViewModel_HiltModules {
  /**
   * Private; only the nested modules are ever used.
   */
  private SelectFileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectFileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectFileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a marker; the presence of the key is what counts.
      return true;
    }
  }
}
