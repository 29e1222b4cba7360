/*
 * Registers CaptureTranslateViewModel with Hilt's ViewModel support. BindsModule adds the instance
 * to the ViewModel map in the ViewModel component. KeyModule adds the class key to the key set in
 * the activity-retained component, which lets Hilt's factory know it can build this class before
 * any ViewModel component exists.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture;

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
    topLevelClass = CaptureTranslateViewModel.class
)
public final class CaptureTranslateViewModel_HiltModules {
  private CaptureTranslateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CaptureTranslateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CaptureTranslateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CaptureTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What counts is the key's presence in the set; true is simply the value of the entry.
      return true;
    }
  }
}
