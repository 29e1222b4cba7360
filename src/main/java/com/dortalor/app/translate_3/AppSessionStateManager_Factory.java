/*
 * Dagger factory that makes a PreferenceFlagStore from a SharePreferenceProvider, a
 * FileProviderHolder and a FileSourceFactory. The component obtains the factory through create and
 * then calls get. get resolves the three providers and passes their values to newInstance in the
 * store's constructor order. Each get call builds a new store, because the factory keeps no cached
 * instance; the singleton scope in its metadata is left to whatever wraps it.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder;
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppSessionStateManager_Factory implements Factory<PreferenceFlagStore> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<FileProviderHolder> pdfPageCacheUseCaseProvider;

  private final Provider<FileSourceFactory> copyAssetUseCaseProvider;

  public AppSessionStateManager_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<FileProviderHolder> pdfPageCacheUseCaseProvider,
      Provider<FileSourceFactory> copyAssetUseCaseProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.pdfPageCacheUseCaseProvider = pdfPageCacheUseCaseProvider;
    this.copyAssetUseCaseProvider = copyAssetUseCaseProvider;
  }

  @Override
  public PreferenceFlagStore get() {
    // Providers are resolved at call time in argument order; an exception from one of them stops
    // the call before the store is built.
    return newInstance(sharePreferenceProvider.get(), pdfPageCacheUseCaseProvider.get(), copyAssetUseCaseProvider.get());
  }

  public static AppSessionStateManager_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<FileProviderHolder> pdfPageCacheUseCaseProvider,
      Provider<FileSourceFactory> copyAssetUseCaseProvider) {
    return new AppSessionStateManager_Factory(sharePreferenceProvider, pdfPageCacheUseCaseProvider, copyAssetUseCaseProvider);
  }

  // Direct construction path for callers that already hold the three dependencies; the argument
  // order must match the PreferenceFlagStore constructor.
  public static PreferenceFlagStore newInstance(
      SharePreferenceProvider sharePreferenceProvider, FileProviderHolder pdfPageCacheUseCase,
      FileSourceFactory copyAssetUseCase) {
    return new PreferenceFlagStore(sharePreferenceProvider, pdfPageCacheUseCase, copyAssetUseCase);
  }
}
