/*
 * Creates SharePreferenceProvider objects from a SharedPreferences and a Moshi instance. The two
 * providers are fixed when the factory is built. Each get() asks both, preferences first, and
 * hands the results to newInstance(), which calls the constructor.
 */
package com.dortalor.app.translate_3.data.local.sharepref;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier appear only as annotation strings; this class does not act on either, and
 * each get() returns a new object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dortalor.app.translate_3.di.SharedPrefQualifier")
@DaggerGenerated
public final class SharePreferenceProvider_Factory implements Factory<SharePreferenceProvider> {
  /**
   * Never replaced after construction, so every object from this factory draws from the same
   * provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public SharePreferenceProvider_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SharePreferenceProvider get() {
    return newInstance(sharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static SharePreferenceProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new SharePreferenceProvider_Factory(sharedPreferencesProvider, moshiProvider);
  }

  /**
   * Lets a caller build the provider from values it already has, with no Provider objects
   * involved.
   */
  public static SharePreferenceProvider newInstance(SharedPreferences sharedPreferences,
      Moshi moshi) {
    return new SharePreferenceProvider(sharedPreferences, moshi);
  }
}
