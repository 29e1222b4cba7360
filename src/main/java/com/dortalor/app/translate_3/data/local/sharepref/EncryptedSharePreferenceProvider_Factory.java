/*
 * Creates EncryptedSharePreferenceProvider objects from a SharedPreferences and a Moshi instance.
 * Both come from providers stored at construction. get() reads each once, preferences first, and
 * passes them to newInstance(), the only place in this class where the constructor is called.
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
 * The Singleton scope named here is metadata; get() itself builds a new object on every call, so
 * any single shared instance has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dortalor.app.translate_3.di.EncryptedSharedPrefQualifier")
@DaggerGenerated
public final class EncryptedSharePreferenceProvider_Factory implements Factory<EncryptedSharePreferenceProvider> {
  /**
   * Which SharedPreferences arrives depends entirely on this provider; the factory neither checks
   * nor wraps it.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public EncryptedSharePreferenceProvider_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public EncryptedSharePreferenceProvider get() {
    return newInstance(sharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static EncryptedSharePreferenceProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new EncryptedSharePreferenceProvider_Factory(sharedPreferencesProvider, moshiProvider);
  }

  public static EncryptedSharePreferenceProvider newInstance(SharedPreferences sharedPreferences,
      Moshi moshi) {
    // Argument order matches the constructor: preferences first, Moshi second.
    return new EncryptedSharePreferenceProvider(sharedPreferences, moshi);
  }
}
