/*
 * Produces ApiKeyInterceptor objects from one String supplied by a provider. get() reads the
 * string, and newInstance() passes it to the interceptor constructor.
 */
package com.dortalor.app.translate_3.data.remote;

import com.dortalor.android.datasourceadapter.interceptor.ApiKeyInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier name is recorded as metadata; the factory itself just forwards whatever string the
 * provider returns.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.data.di.ApiKeyQualifier")
@DaggerGenerated
public final class NetworkInterceptor_Factory implements Factory<ApiKeyInterceptor> {
  private final Provider<String> keyProvider;

  public NetworkInterceptor_Factory(Provider<String> keyProvider) {
    this.keyProvider = keyProvider;
  }

  @Override
  public ApiKeyInterceptor get() {
    // The key is read afresh on each call, so every interceptor gets the provider's value at that
    // moment.
    return newInstance(keyProvider.get());
  }

  public static NetworkInterceptor_Factory create(Provider<String> keyProvider) {
    return new NetworkInterceptor_Factory(keyProvider);
  }

  public static ApiKeyInterceptor newInstance(String key) {
    return new ApiKeyInterceptor(key);
  }
}
