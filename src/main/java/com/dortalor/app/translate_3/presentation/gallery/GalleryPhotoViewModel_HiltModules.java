/*
 * Registers GalleryPhotoViewModel with Hilt's view model lookup in two parts: KeyModule marks the
 * class key as present at activity-retained level, and BindsModule supplies the instance under
 * that same key in the view model component.
 */
package com.dortalor.app.translate_3.presentation.gallery;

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
    topLevelClass = GalleryPhotoViewModel.class
)
public final class GalleryPhotoViewModel_HiltModules {
  private GalleryPhotoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks membership in the key set; the key is what Hilt checks before
     * creating this view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GalleryPhotoViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(GalleryPhotoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalleryPhotoViewModel vm);
  }
}
