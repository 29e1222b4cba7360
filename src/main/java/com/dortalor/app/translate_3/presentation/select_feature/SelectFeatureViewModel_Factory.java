/*
 * Builds SelectFeatureViewModel from two providers, one for SharePreferenceProvider and one for
 * RemoteConfigRepository. get resolves both on every call and passes them to newInstance.
 * newInstance is the single place the constructor is called. create is the static way to wrap the
 * providers in a factory.
 */
package com.dortalor.app.translate_3.presentation.select_feature;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectFeatureViewModel_Factory implements Factory<SelectFeatureViewModel> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  public SelectFeatureViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public SelectFeatureViewModel get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(sharePreferenceProvider.get(), remoteConfigControllerProvider.get());
  }

  public static SelectFeatureViewModel_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    return new SelectFeatureViewModel_Factory(sharePreferenceProvider, remoteConfigControllerProvider);
  }

  /**
   * Needs no providers, for callers that already hold both dependencies.
   */
  public static SelectFeatureViewModel newInstance(SharePreferenceProvider sharePreferenceProvider,
      RemoteConfigRepository remoteConfigController) {
    return new SelectFeatureViewModel(sharePreferenceProvider, remoteConfigController);
  }
}
