/*
 * Supplies the OkHttpClient qualified for AI translation by taking a JWT header interceptor, a
 * logging interceptor and the application Context from their providers and handing them to
 * NetworkModule.provideAiOkHttpClient. get() resolves all three on each call, and the static
 * helper throws NullPointerException if the module returns null.
 */
package com.dortalor.app.translate_3.data.di;

import android.content.Context;

import okhttp3.OkHttpClient;
import com.dortalor.android.datasourceadapter.interceptor.JwtHeaderInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here and this class stores no client, so a single client
 * per app depends on the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dortalor.app.translate_3.data.di.OkHttpAiTranslateQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideAiOkHttpClientFactory implements Factory<OkHttpClient> {
  // Providers are held instead of instances, so each dependency is resolved only when get() runs.
  private final Provider<JwtHeaderInterceptor> authorizationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAiOkHttpClientFactory(
      Provider<JwtHeaderInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are queried in argument order, and a failure in any of them stops the
    // call before the module method runs.
    return provideAiOkHttpClient(authorizationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideAiOkHttpClientFactory create(
      Provider<JwtHeaderInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAiOkHttpClientFactory(authorizationInterceptorProvider, httpLoggingInterceptorProvider, contextProvider);
  }

  // Lets a caller that already holds the resolved arguments call the module method directly,
  // without a factory object; a null result throws NullPointerException through
  // checkNotNullFromProvides.
  public static OkHttpClient provideAiOkHttpClient(JwtHeaderInterceptor authorizationInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiOkHttpClient(authorizationInterceptor, httpLoggingInterceptor, context));
  }
}
