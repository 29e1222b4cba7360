/*
 * Supplies the OkHttpClient under OkHttpGoogleTranslateQualifier, the client taken by the
 * ApiRequest Retrofit, from a JWT header interceptor, a logging interceptor and the application
 * Context. Its inputs match the AI-translate client factory. Only the qualifier on the result and
 * the module method, NetworkModule.provideOkHttpClient, differ, so the two clients stay separate
 * bindings.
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
 * ApplicationContext marks the Context provider as the application-wide one; the Singleton scope
 * is only metadata, and this factory keeps no client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dortalor.app.translate_3.data.di.OkHttpGoogleTranslateQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // Set once in the constructor and never replaced; each provider is queried only when get() runs.
  private final Provider<JwtHeaderInterceptor> authorizationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<JwtHeaderInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the interceptor, then the logger, then the context, in argument order, before
    // calling the module.
    return provideOkHttpClient(authorizationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<JwtHeaderInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(authorizationInterceptorProvider, httpLoggingInterceptorProvider, contextProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static OkHttpClient provideOkHttpClient(JwtHeaderInterceptor authorizationInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(authorizationInterceptor, httpLoggingInterceptor, context));
  }
}
