/*
 * Supplies the unqualified HttpLoggingInterceptor that both OkHttpClient factories take, by
 * calling NetworkModule.provideHttpLoggingInterceptor.
 */
package com.dortalor.app.translate_3.data.di;

import com.dortalor.android.datasourceadapter.di.HttpLoggingInterceptorHolder;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier: each get() calls the module again, and nothing here shares one
 * interceptor between the two clients.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  /**
   * Returns the instance held by HttpLoggingInterceptorHolder.
   */
  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    return HttpLoggingInterceptorHolder.httpLoggingInterceptorFactory;
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }
}
