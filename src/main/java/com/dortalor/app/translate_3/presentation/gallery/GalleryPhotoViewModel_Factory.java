/*
 * Builds GalleryPhotoViewModel instances for Dagger from four providers. get() resolves each
 * dependency at call time and passes them to newInstance, which runs the constructor, while create
 * only wraps the providers into a factory. Nothing is cached here, so each get() returns a new
 * view model.
 */
package com.dortalor.app.translate_3.presentation.gallery;

import android.content.Context;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata means the view model is unscoped; the qualifiers mark the Context as the
 * application context and the dispatcher as the one bound under AppDispatcher.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class GalleryPhotoViewModel_Factory implements Factory<GalleryPhotoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceFlagStore> processAppSessionProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  public GalleryPhotoViewModel_Factory(Provider<Context> contextProvider,
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.contextProvider = contextProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public GalleryPhotoViewModel get() {
    // Providers are queried on each call rather than at construction, so an unscoped dependency is
    // created anew for every view model.
    return newInstance(contextProvider.get(), processAppSessionProvider.get(), ioDispatcherProvider.get(), sharePreferenceProvider.get());
  }

  public static GalleryPhotoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new GalleryPhotoViewModel_Factory(contextProvider, processAppSessionProvider, ioDispatcherProvider, sharePreferenceProvider);
  }

  // Argument order must match the GalleryPhotoViewModel constructor: context, flag store,
  // ioDispatcher, then the shared-preference provider.
  public static GalleryPhotoViewModel newInstance(Context context,
      PreferenceFlagStore processAppSession, CoroutineDispatcher ioDispatcher,
      SharePreferenceProvider sharePreference) {
    return new GalleryPhotoViewModel(context, processAppSession, ioDispatcher, sharePreference);
  }
}
