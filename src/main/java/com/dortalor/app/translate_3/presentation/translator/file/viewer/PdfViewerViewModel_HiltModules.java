/*
 * Registers PdfViewerViewModel with Hilt's view model support through two modules keyed by the
 * same class. BindsModule puts the instance into the ViewModelComponent's map. KeyModule adds the
 * class to the key set in the ActivityRetainedComponent, so the factory knows this view model is
 * supplied by the graph.
 */
package com.dortalor.app.translate_3.presentation.translator.file.viewer;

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
    topLevelClass = PdfViewerViewModel.class
)
public final class PdfViewerViewModel_HiltModules {
  /**
   * Private constructors here and in both modules stop instantiation; only their static and
   * abstract members are used.
   */
  private PdfViewerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PdfViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PdfViewerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PdfViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
