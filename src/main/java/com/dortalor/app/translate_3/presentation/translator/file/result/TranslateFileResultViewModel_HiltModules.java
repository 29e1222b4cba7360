/*
 * Registers the result ViewModel with Hilt's ViewModel lookup in two parts, each in its own
 * component. One part is a key entry marking the class as available. The other binds the concrete
 * class to ViewModel.
 */
package com.dortalor.app.translate_3.presentation.translator.file.result;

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
    topLevelClass = TranslateFileResultViewModel.class
)
public final class TranslateFileResultViewModel_HiltModules {
  /**
   * The outer class only holds the nested modules and is never instantiated.
   */
  private TranslateFileResultViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker; the class key carries the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TranslateFileResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts this ViewModel, typed as ViewModel, into the map under its class key so the view-model
     * component can hand it out.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TranslateFileResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TranslateFileResultViewModel vm);
  }
}
