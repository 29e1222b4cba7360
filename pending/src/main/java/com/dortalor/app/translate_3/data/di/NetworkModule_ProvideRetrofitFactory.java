package com.dortalor.app.translate_3.data.di;

import com.dortalor.android.datasourceadapter.coroutinecall.r0;
import com.dortalor.android.datasourceadapter.h10.z;
import com.dortalor.android.datasourceadapter.yr.x;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ApiRequest binding: pairs the Google Translate client with the shared base URL; the AI variant
 * differs only in its client qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dortalor.app.translate_3.data.di.ApiRequest",
    "com.dortalor.app.translate_3.data.di.OkHttpGoogleTranslateQualifier",
    "com.dortalor.app.translate_3.data.di.BaseUrlTranslateQualifier"
})
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<r0> {
  private final Provider<x> moshiProvider;

  private final Provider<z> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<x> moshiProvider,
      Provider<z> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public r0 get() {
    // Providers are asked in order moshi, client, base URL; a throw stops the rest. Nothing is
    // cached here.
    return provideRetrofit(moshiProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<x> moshiProvider,
      Provider<z> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(moshiProvider, okHttpClientProvider, baseUrlProvider);
  }

  public static r0 provideRetrofit(x moshi, z okHttpClient, String baseUrl) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(moshi, okHttpClient, baseUrl));
  }
}
