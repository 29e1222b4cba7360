/*
 * Registers FileTranslateViewModel with Hilt's view model map in two parts. KeyModule adds the
 * class to the key set in the activity-retained component. BindsModule maps the same class key to
 * the view model binding inside the ViewModelComponent.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf;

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
    topLevelClass = FileTranslateViewModel.class
)
public final class FileTranslateViewModel_HiltModules {
  private FileTranslateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks membership in the key set; the class key carries the
      // information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileTranslateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FileTranslateViewModel vm);
  }
}
