/*
 * Supplies JwtHeaderInterceptor objects built from a Tagged value and a Context. The constructor
 * or create() keeps one provider for each. get() reads the Tagged provider first, then the context
 * provider, and newInstance() passes both to the interceptor constructor.
 */
package com.dortalor.app.translate_3.data.remote;

import android.content.Context;

import com.dortalor.android.datasourceadapter.tagging.Tagged;
import com.dortalor.android.datasourceadapter.interceptor.JwtHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the ApplicationContext qualifier name as metadata; get() uses whatever Context the
 * provider gives back.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkAiInterceptor_Factory implements Factory<JwtHeaderInterceptor> {
  /**
   * Its value goes into the interceptor unchanged, as the first constructor argument.
   */
  private final Provider<Tagged> apiKeyFactoryProvider;

  private final Provider<Context> contextProvider;

  public NetworkAiInterceptor_Factory(Provider<Tagged> apiKeyFactoryProvider,
      Provider<Context> contextProvider) {
    this.apiKeyFactoryProvider = apiKeyFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JwtHeaderInterceptor get() {
    // A new interceptor is made per call, so two calls mean two reads from each provider.
    return newInstance(apiKeyFactoryProvider.get(), contextProvider.get());
  }

  public static NetworkAiInterceptor_Factory create(Provider<Tagged> apiKeyFactoryProvider,
      Provider<Context> contextProvider) {
    return new NetworkAiInterceptor_Factory(apiKeyFactoryProvider, contextProvider);
  }

  public static JwtHeaderInterceptor newInstance(Tagged apiKeyFactory, Context context) {
    return new JwtHeaderInterceptor(apiKeyFactory, context);
  }
}
