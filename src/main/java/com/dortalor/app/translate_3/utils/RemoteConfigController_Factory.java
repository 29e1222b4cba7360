/*
 * Produces RemoteConfigRepository objects for the injection graph from the preference provider and
 * a Moshi instance. get resolves the preference provider first and Moshi second, then passes both
 * to newInstance. newInstance is the single place that calls the repository constructor, and
 * create is just a static form of this class's constructor.
 */
package com.dortalor.app.translate_3.utils;

import com.squareup.moshi.Moshi;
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
public final class RemoteConfigController_Factory implements Factory<RemoteConfigRepository> {
  /**
   * Holds providers rather than values, so preferences and Moshi are resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<Moshi> moshiProvider;

  public RemoteConfigController_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<Moshi> moshiProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Other factories in this package, such as AdNetworkUtil_Factory, take a
    // RemoteConfigRepository provider, so a failure here surfaces when those values are built.
    return newInstance(sharePreferenceProvider.get(), moshiProvider.get());
  }

  public static RemoteConfigController_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<Moshi> moshiProvider) {
    return new RemoteConfigController_Factory(sharePreferenceProvider, moshiProvider);
  }

  public static RemoteConfigRepository newInstance(SharePreferenceProvider sharePreferenceProvider,
      Moshi moshi) {
    return new RemoteConfigRepository(sharePreferenceProvider, moshi);
  }
}
