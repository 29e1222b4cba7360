/*
 * Holds one shared NetworkModule HTTP logging interceptor provider factory, created once on class
 * initialization; the class is abstract, so it cannot be instantiated directly.
 */
package com.dortalor.android.datasourceadapter.di;

import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;

public abstract class HttpLoggingInterceptorHolder {
  public static final NetworkModule_ProvideHttpLoggingInterceptorFactory httpLoggingInterceptorFactory = new NetworkModule_ProvideHttpLoggingInterceptorFactory();
}
