/*
 * Produces LaunchCounter objects for the injection graph from the preference provider and a remote
 * config repository. get resolves the preference provider first and the repository second, then
 * passes both to newInstance. newInstance is the single place that calls the LaunchCounter
 * constructor, so a change to that constructor's parameters only needs updating there and in the
 * providers stored here.
 */
package com.dortalor.app.translate_3.utils;

import com.dortalor.android.datasourceadapter.common3.LaunchCounter;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AdsStrategyController_Factory implements Factory<LaunchCounter> {
  /**
   * Holds providers rather than resolved values, so the preference and repository objects are
   * looked up when get runs, not when this factory is built.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  public AdsStrategyController_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public LaunchCounter get() {
    // Java evaluates the arguments left to right, so if the preference provider throws, the
    // repository provider is never asked.
    return newInstance(sharePreferenceProvider.get(), remoteConfigControllerProvider.get());
  }

  public static AdsStrategyController_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    return new AdsStrategyController_Factory(sharePreferenceProvider, remoteConfigControllerProvider);
  }

  public static LaunchCounter newInstance(SharePreferenceProvider sharePreferenceProvider,
      RemoteConfigRepository remoteConfigController) {
    return new LaunchCounter(sharePreferenceProvider, remoteConfigController);
  }
}
