/*
 * Produces ReloadTask objects for the injection graph from the preference provider and a remote
 * config repository. get resolves both providers and passes the results to newInstance, the single
 * place that calls the ReloadTask constructor. create simply wraps this class's constructor, so
 * callers can build the factory from its two providers.
 */
package com.dortalor.app.translate_3.utils;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.common3.ReloadTask;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is applied by the component around this factory. get() itself builds a new
 * ReloadTask on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ResumeAdsStrategyController_Factory implements Factory<ReloadTask> {
  /**
   * Holds providers rather than values, so both dependencies are looked up when get runs, not when
   * this factory is built.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  public ResumeAdsStrategyController_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public ReloadTask get() {
    // Java evaluates the arguments left to right, so preferences are resolved before the
    // repository; if either get throws, no ReloadTask is built.
    return newInstance(sharePreferenceProvider.get(), remoteConfigControllerProvider.get());
  }

  public static ResumeAdsStrategyController_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    return new ResumeAdsStrategyController_Factory(sharePreferenceProvider, remoteConfigControllerProvider);
  }

  /**
   * The preferences come first and the repository second, matching the ReloadTask
   * constructor.
   */
  public static ReloadTask newInstance(SharePreferenceProvider sharePreferenceProvider,
      RemoteConfigRepository remoteConfigController) {
    return new ReloadTask(sharePreferenceProvider, remoteConfigController);
  }
}
